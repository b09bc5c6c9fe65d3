// Stand-in for WorkManager's Trackers (renamed internal): only the members this app's files call.
package core

class TrackerSet {
    @JvmField
    var stateTracker: Any? = null

    @JvmField
    var levelTracker: Any? = null

    @JvmField
    var extraTracker: Any? = null

    @JvmField
    var sharedTracker: Any? = null
}
