// Stand-in for a renamed DivKit internal (DivTabsBinder, in the lambdas' own package): only the members the lambdas use.
package app.div.bind

import divmodel.CardElement
import divmodel.TitleStyle
import divcore.BindingContext
import expression.ExpressionResolver
import widget.TitlesLayout

open class DivTabsBinder {
    @JvmField var selectedTab: Long = 0

    open fun bindTitle(titleLayout: TitlesLayout?, resolver: ExpressionResolver, card: CardElement, context: BindingContext) {}

    companion object {
        @JvmField val defaultTitleStyle = TitleStyle()

        @JvmStatic fun applyTitleStyle(titleLayout: TitlesLayout?, resolver: ExpressionResolver, style: TitleStyle) {}
    }
}
