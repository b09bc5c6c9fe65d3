// Stand-in for a renamed ExoPlayer 2 internal (medialog.MediaLog), used by ActionDispatcher: only the members these files call.
package medialog

open class MediaLog {
    companion object {
        @JvmStatic fun error(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
