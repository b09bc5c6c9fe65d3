// Stand-in for WorkManager's WorkConstraintsTracker log tag (renamed internal): only the members this app's files call.
package workconstraints

object Tags {
    @JvmField
    val TAG = "WorkConstraintsTrack"
}
