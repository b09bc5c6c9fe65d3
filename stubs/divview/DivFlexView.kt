// Stand-in for a renamed DivKit internal (divview.DivFlexView), used by ViewBindingLambda: only the members these files call.
package divview

import evaluable.Expression

open class DivFlexView(context: android.content.Context) : android.widget.FrameLayout(context) {
    open fun applyBorder(a0: Any?, a1: Any?) {}
    @JvmField var fontSize: Expression = Expression()
    @JvmField var fontSizeUnit: Expression = Expression()
    @JvmField var titlePaddings: Any? = null
    @JvmField var titleStyle: Any? = null
    @JvmField var view: Any? = null
}
