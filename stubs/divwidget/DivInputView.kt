// Stand-in for a renamed DivKit internal (divwidget.DivInputView), used by DispatchLambda: only the members these files call.
package divwidget

open class DivInputView {
    open fun setHorizontallyScrolling(a0: Any?) {}
    open fun setInputType(a0: Any?) {}
    open fun setSelection(a0: Any?) {}
    open fun setText(a0: Any?) {}
}
