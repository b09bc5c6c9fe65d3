// Stand-in for a renamed WorkManager internal (futures.SettableFuture), used by Dispatcher: only the members these files call.
package futures

open class SettableFuture {
    open fun set(a0: Any?) {}
    open fun setException(a0: Throwable) {}
}
