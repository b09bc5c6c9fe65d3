// Stand-in for a renamed ExoPlayer 2 internal (mediautil.Checks), used by MultiTypeHolder: only the members these files call.
package mediautil

open class Checks {
    companion object {
        @JvmStatic fun checkArgument(a0: Any?): Any? = null
    }
}
