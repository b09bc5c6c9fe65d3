// Stand-in for a renamed library internal (reactive.SingleObserver), used by Dispatcher: only the members these files call.
package reactive

interface SingleObserver {
    fun onError(a0: Any?): Any?
    fun onSuccess(a0: Any?): Any?
}
