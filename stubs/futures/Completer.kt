// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (renamed internal): only the members this app's files call.
package futures

open class Completer {
    @JvmField var settled: Boolean = false
    @JvmField var label: Any? = null
    @JvmField var future: SafeFuture? = null
    @JvmField var cancelHook: Any? = null

    /** CallbackToFutureAdapter.SafeFuture with its delegate AbstractResolvableFuture. */
    open class SafeFuture(val delegate: Delegate)

    interface Delegate {
        fun setResult(value: Any?): Boolean

        fun setFailure(cause: Throwable): Boolean

        fun cancel(mayInterrupt: Boolean): Boolean
    }
}
