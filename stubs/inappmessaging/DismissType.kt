// Stand-in for a renamed library internal (inappmessaging.DismissType), used by CallbackAdapter: only the members these files call.
package inappmessaging

open class DismissType {
    companion object {
        @JvmStatic fun AUTO(a0: Any?): Any? = null
    }
}
