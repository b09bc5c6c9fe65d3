// Stand-in for kotlin-reflect's JavaResolverComponents (renamed internal): only the members this app's files call.
package lazyjava

class Components(
    @JvmField val module: Module,
    @JvmField val reflectionTypes: builtins.ReflectionTypes,
    @JvmField val resolverHolder: ResolverHolder,
    @JvmField val storageManager: Any?
) {
    /** kotlin-reflect's ModuleDescriptor. */
    class Module(@JvmField val builtIns: BuiltIns)

    /** kotlin-reflect's JavaClassFinder holder. */
    class ResolverHolder(@JvmField val resolver: Any?)

    /** kotlin-reflect's KotlinBuiltIns. */
    interface BuiltIns {
        fun getPrimitiveArrayType(kind: Any): types.SimpleType

        fun getArrayType(variance: Int, elementType: types.KotlinType, annotations: annotations.Annotations): types.SimpleType

        fun getPrimitiveType(kind: Any): types.KotlinType

        fun getUnitType(): types.KotlinType

        fun getAnyType(): types.KotlinType

        fun getBuiltInClass(fqName: names.FqName): descriptors.ClassDescriptor
    }
}
