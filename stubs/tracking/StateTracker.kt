// Stand-in for WorkManager's ConstraintTracker (renamed internal): only the members this app's files call.
package tracking

open class StateTracker {
    /**
     * Does nothing here; WorkManager removes the listener and stops tracking once none remain.
     */
    open fun removeListener(listener: Any?) {}
}
