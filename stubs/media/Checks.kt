// Stand-in for a renamed ExoPlayer 2 internal (media.Checks), used by MultiRoleHolder: only the members these files call.
package media

open class Checks {
    companion object {
        @JvmStatic fun checkArgument(a0: Any?): Any? = null
        @JvmStatic fun checkStateNotNull(a0: Any?): Any? = null
    }
}
