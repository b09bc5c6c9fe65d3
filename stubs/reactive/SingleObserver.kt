// Stand-in for a renamed RxJava2 internal (reactive.SingleObserver), used by Dispatcher: only the members these files call.
package reactive

import disposable.Disposable

interface SingleObserver {
    fun onSuccess(value: Any)
    fun onError(e: Throwable)
    fun dispatchEvent(disposable: Disposable)
}
