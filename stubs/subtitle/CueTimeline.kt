// Stand-in for a renamed ExoPlayer 2 internal (subtitle.CueTimeline), used by MultiRoleHolder: only the members these files call.
package subtitle

interface CueTimeline {
    fun getEventTime(index: Int): Long
    fun getNextEventTimeIndex(timeUs: Long): Int
    fun getEventTimeCount(): Int
    fun getCues(timeUs: Long): List<Any?>
}
