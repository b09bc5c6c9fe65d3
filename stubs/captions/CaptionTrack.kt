// Stand-in for a renamed ExoPlayer 2 internal (captions.CaptionTrack), used by MultiTypeHolder: only the members these files call.
package captions

interface CaptionTrack {
    fun eventTimeAt(index: Int): Long
    fun nextEventIndex(timeUs: Long): Int
    fun eventCount(): Int
    fun cuesAt(timeUs: Long): List<*>
}
