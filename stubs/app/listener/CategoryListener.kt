// Stand-in for a renamed RxJava2 internal (app.listener.CategoryListener), used by CallbackAdapter: only the members these files call.
package app.listener

interface CategoryListener {
    fun apply(list: Any?): Any
}
