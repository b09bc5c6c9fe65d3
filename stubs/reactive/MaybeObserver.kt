// Stand-in for a renamed RxJava2 internal (reactive.MaybeObserver), used by Dispatcher: only the members these files call.
package reactive

import disposable.Disposable

interface MaybeObserver {
    fun onSuccess(value: Any)
    fun onError(e: Throwable)
    fun dispatchEvent(disposable: Disposable)
    /**
     * Does nothing by default here; RxJava's MaybeObserver leaves onComplete abstract.
     */
    fun onComplete() {}
}
