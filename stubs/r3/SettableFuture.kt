// Stand-in for a renamed WorkManager internal (r3.SettableFuture), used by TaskRunnable: only the members these files call.
package r3

open class SettableFuture<T> {
}
