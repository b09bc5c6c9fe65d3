// Stand-in for a renamed RxJava2 internal (disposal.Disposables), used by Dispatcher: only the members these files call.
package disposal

open class Disposables {
    companion object {
        @JvmStatic fun replace(a0: Any?, a1: Any?): Any? = null
        @JvmStatic fun setOnce(a0: Any?, a1: Any?): Any? = null
    }
}
