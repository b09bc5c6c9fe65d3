// Stand-in for WorkManager's per-constraint controllers (renamed internal): only the members this app's files call.
package constraints

class IndexedController(tracker: tracking.StateTracker?, val index: Int) : ConstraintController(tracker ?: tracking.StateTracker()) {
    /**
     * Always false; WorkManager's controllers test the tracked value.
     */
    override fun isConstrained(value: Any): Boolean = false
}
