// Stand-in for a renamed library internal (androidx.work.n_2), used by DispatchLambda, Dispatcher, ImageBinder, TaskDispatcher: only the members these files call.
package androidx.work

open class n_2 {
    constructor(a0: Any?, a1: Any?)
    open fun invoke(a0: Any?): Any? = null
}
