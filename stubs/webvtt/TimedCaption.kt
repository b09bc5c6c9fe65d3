// Stand-in for a renamed ExoPlayer 2 internal (webvtt.TimedCaption, WebvttCueInfo): the fields MultiRoleHolder reads.
package webvtt

open class TimedCaption {
    @JvmField var caption: Any? = null
    @JvmField var startTimeUs: Long = 0
    @JvmField var endTimeUs: Long = 0
}
