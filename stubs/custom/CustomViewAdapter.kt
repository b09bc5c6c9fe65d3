// Stand-in for a renamed DivKit internal (custom.CustomViewAdapter), used by ViewBindingLambda: only the members these files call.
package custom

open class CustomViewAdapter {
    open fun bindView(a0: Any?, a1: Any?, a2: Any?): Any? = null
}
