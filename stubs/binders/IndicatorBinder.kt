// Stand-in for a renamed DivKit internal (binders.IndicatorBinder), used by ViewBindingLambda: only the members these files call.
package binders

open class IndicatorBinder {
    companion object {
        @JvmStatic fun bindIndicator(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
