// Stand-in for kotlin-reflect's ClassDescriptor (renamed internal): only the members this app's files call.
package descriptor

open class ClassDescriptor {
    /**
     * Null here; kotlin-reflect's default type is never null.
     */
    open fun defaultType(): Any? = null
}
