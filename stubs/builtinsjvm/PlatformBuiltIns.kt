// Stand-in for kotlin-reflect's JvmBuiltIns (renamed internal): only the members this app's files call.
package builtinsjvm

import descriptor.ClassDescriptor

open class PlatformBuiltIns {
    open fun builtInsModule(): Any? = null

    open fun anyType(): Any? = null

    /**
     * Always throws, unlike kotlin-reflect's lookup.
     */
    open fun builtInClassByFqName(fqName: Any?): ClassDescriptor = throw UnsupportedOperationException()

    open class Module(val builtIns: PlatformBuiltIns)
}
