// Stand-in for a renamed ExoPlayer 2 internal (media.TimestampAdjuster): only the members MultiRoleHolder reads.
package media

open class TimestampAdjuster {
    @JvmField var lastUnadjustedTimestampUs: Long = -9223372036854775807L
    @JvmField var timestampOffsetUs: Long = 0

    open fun firstSampleTimestampUs(): Long = -9223372036854775807L
    open fun currentTimestampOffsetUs(): Long = -9223372036854775807L
}
