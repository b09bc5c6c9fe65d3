// Stand-in for a renamed the Play Billing / datatransport logger internal (runtime.DeliveryRuntime), used by Dispatcher: only the members these files call.
package runtime

open class DeliveryRuntime {
    companion object {
        @JvmStatic fun getInstance(): Any? = null
        @JvmStatic fun initialize(a0: Any?): Any? = null
    }
}
