// Stand-in for a renamed ExoPlayer 2 internal (webvtt.TimedCaption, WebvttCueInfo): the fields MultiRoleHolder reads.
package webvtt

import com.google.android.exoplayer2.text.Cue

open class TimedCaption(@JvmField val caption: Cue) {
    @JvmField var startTimeUs: Long = 0
    @JvmField var endTimeUs: Long = 0
}
