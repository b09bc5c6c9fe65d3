// Stand-in for a renamed ExoPlayer 2 internal (media.MediaUtil), used by MultiRoleHolder: only the members these files call.
package media

open class MediaUtil {
    companion object {
        @JvmStatic fun binarySearchCeil(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmField var sdkInt: Any? = null
    }
}
