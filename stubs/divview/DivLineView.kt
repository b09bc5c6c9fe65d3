// Stand-in for a renamed DivKit internal (divview.DivLineView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivLineView {
    @JvmField var dividerDrawable: Any? = null
    @JvmField var resources: Any? = null
    open fun setGravity(a0: Any?) {}
}
