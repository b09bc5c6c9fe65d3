// Stand-in for a renamed library internal (format.PodcastViewHolder), used by MultiRoleHolder: only the members these files call.
package format

open class PodcastViewHolder {
    constructor(a0: Any?)
    open fun buildUpon(): Any? = null
    @JvmField var subsampleOffsetUs: Any? = null
}
