// Stand-in for a renamed library internal (divcore.Div2View), used by DispatchLambda: only the members these files call.
package divcore

open class Div2View {
    open fun setVariable(a0: Any?, a1: Any?) {}
    @JvmField var view: Any? = null
}
