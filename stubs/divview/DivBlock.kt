// Stand-in for a renamed DivKit internal (divview.DivBlock), used by DivBindingLambda: only the members these files call.
package divview

open class DivBlock {
    @JvmField var element: Any? = null
    open fun isImageLoaded(): Any? = null
    open fun setCurrentBitmapWithoutFilters(a0: Any?) {}
    open fun setImageDrawable(a0: Any?) {}
    open fun setTag(a0: Any?, a1: Any?) {}
}
