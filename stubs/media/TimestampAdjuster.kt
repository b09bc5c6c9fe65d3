// Stand-in for a renamed library internal (media.TimestampAdjuster), used by Dispatcher, MultiRoleHolder: only the members these files call.
package media

open class TimestampAdjuster {
    open fun currentTimestampOffsetUs(): Any? = null
    open fun firstSampleTimestampUs(): Any? = null
    @JvmField var lastUnadjustedTimestampUs: Any? = null
    @JvmField var timestampOffsetUs: Any? = null
}
