// Stand-in for a renamed WorkManager internal (r3.CancelledFuture, AbstractFuture.Cancellation): the marker TaskRunnable tests for.
package r3

open class CancelledFuture
