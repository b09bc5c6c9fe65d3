// Stand-in for a renamed DivKit internal (divview.DivSeparatorView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivSeparatorView {
    open fun setGravity(a0: Any?) {}
}
