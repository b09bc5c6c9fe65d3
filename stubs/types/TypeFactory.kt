// Stand-in for kotlin-reflect's KotlinTypeFactory (renamed internal): only the members this app's files call.
package types

object TypeFactory {
    @JvmStatic
    fun flexibleType(lowerBound: ResolvedType, upperBound: ResolvedType): ResolvedType = BoundedType(lowerBound, upperBound)

    @JvmStatic
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = lowerBound

    @JvmStatic
    fun simpleType(
        attributes: Any?,
        constructor: descriptors.ClassDescriptor.TypeConstructor,
        arguments: List<TypeProjection>,
        nullable: Boolean
    ): SimpleType = SimpleType(attributes, constructor, nullable)
}
