// Stand-in for a renamed DivKit internal (divview.DivFlexView, a bordered container view): only the members ViewBindingLambda uses.
package divview

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import divmodel.BorderStyle
import expression.ExpressionResolver

open class DivFlexView(context: Context) : FrameLayout(context) {
    @JvmField val view: View = this

    open fun applyBorder(style: BorderStyle, resolver: ExpressionResolver) {}
}
