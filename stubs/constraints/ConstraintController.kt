// Stand-in for WorkManager's ConstraintController (renamed internal): only the members this app's files call.
package constraints

abstract class ConstraintController(@JvmField val tracker: tracking.StateTracker) {
    @JvmField
    var callback: Any? = null

    @JvmField
    var currentValue: Any? = null

    @JvmField
    val matchingIds: MutableList<String> = ArrayList()

    val constrainedIds: List<String>
        get() = matchingIds

    abstract fun isConstrained(value: Any): Boolean

    open fun update(callback: Any?, value: Any?) {}

    /**
     * Does nothing, so matchingIds stays empty; WorkManager's fills it from the specs.
     */
    open fun replace(workSpecs: Iterable<*>) {}
}
