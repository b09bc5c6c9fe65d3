// Stand-in for a renamed WorkManager internal (r3.SettableFuture, androidx.work.impl.utils.futures.SettableFuture as its AbstractFuture sees it): only the members TaskRunnable uses.
package r3

import com.google.common.util.concurrent.ListenableFuture

open class SettableFuture<T> {
    // The AbstractFuture state slot: a CancelledFuture once cancelled.
    @JvmField var value: Any? = null

    /**
     * These three do nothing and return false here, so value never changes; the real future
     * completes or cancels and returns true when it did.
     */
    open fun set(result: T?): Boolean = false
    open fun setFuture(future: ListenableFuture<out T>): Boolean = false
    open fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
}
