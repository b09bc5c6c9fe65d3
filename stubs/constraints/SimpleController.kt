// Stand-in for WorkManager's network-metered controller (renamed internal): only the members this app's files call.
package constraints

class SimpleController(tracker: tracking.StateTracker?) : ConstraintController(tracker ?: tracking.StateTracker()) {
    /**
     * Always false here; WorkManager's checks the network state.
     */
    override fun isConstrained(value: Any): Boolean = false
}
