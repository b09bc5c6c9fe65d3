// Stand-in for a renamed library internal (r3.SettableFuture), used by TaskRunnable: only the members these files call.
package r3

open class SettableFuture<T> {
}
