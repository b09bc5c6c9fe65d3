// Stand-in for a renamed library internal (webvtt.TimedCaption), used by MultiRoleHolder: only the members these files call.
package webvtt

open class TimedCaption {
    @JvmField var caption: Any? = null
    @JvmField var endTimeUs: Any? = null
    @JvmField var startTimeUs: Any? = null
}
