// Stand-in for a renamed WorkManager internal (r3.CancelledFuture), used by TaskRunnable: only the members these files call.
package r3

open class CancelledFuture {
}
