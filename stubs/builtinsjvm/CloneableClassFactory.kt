// Stand-in for kotlin-reflect's CloneableClassScope / JvmBuiltInClassDescriptorFactory (renamed internal): only the members this app's files call.
package builtinsjvm

open class CloneableClassFactory(val computeContainingDeclaration: (Any?) -> Any?, val module: PlatformBuiltIns.Module) {
    companion object {
        @JvmField
        val CLONEABLE_NAME: Any? = null

        @JvmField
        val CLONEABLE_CLASS_ID: Any? = null
    }
}
