// Stand-in for a renamed library internal (reactive.MaybeObserver), used by Dispatcher: only the members these files call.
package reactive

interface MaybeObserver {
    fun onComplete()
    fun onError(a0: Any?): Any?
    fun onSuccess(a0: Any?): Any?
}
