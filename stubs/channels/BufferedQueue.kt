// Stand-in for kotlinx.coroutines' BufferedChannel (renamed internal): only the members this app's files call.
package channels

open class BufferedQueue {
    /**
     * Always false; kotlinx.coroutines returns true on first close.
     */
    open fun close(cancel: Boolean, cause: Throwable?): Boolean = false

    open fun poll(): Any? = null
}
