// Stand-in for a renamed Glide internal (streams.CatchingStream), used by MultiTypeHolder: only the members these files call.
package streams

open class CatchingStream {
    @JvmField var pendingException: Any? = null
}
