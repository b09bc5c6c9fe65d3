// Stand-in for a renamed DivKit internal (divmodel.BorderStyle), used by ViewBindingLambda: only the members these files call.
package divmodel

open class BorderStyle {
    open fun evaluate(a0: Any?): Any? = null
    @JvmField var layoutParams: Any? = null
    @JvmField var resources: Any? = null
}
