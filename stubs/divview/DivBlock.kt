// Stand-in for a renamed DivKit internal (divview.DivBlock), used by DivBindingLambda: only the members these files call.
package divview

open class DivBlock(context: android.content.Context) : android.widget.TextView(context) {
    @JvmField var element: Any? = null
    open fun isImageLoaded(): Any? = null
    open fun setCurrentBitmapWithoutFilters(a0: Any?) {}
}
