// Stand-in for a renamed DivKit internal (divmodel.TitleStyle, DivTabs.TabTitleStyle): the fields the tab-title bindings read.
package divmodel

import evaluable.Expression

open class TitleStyle {
    @JvmField var fontSize = Expression()
    @JvmField var fontSizeUnit = Expression()
    @JvmField var letterSpacing = Expression()
    @JvmField var lineHeight: Expression? = null
    @JvmField var paddings = Paddings()

    // DivEdgeInsets: the two edges the height computation reads.
    open class Paddings {
        @JvmField var top = Expression()
        @JvmField var bottom = Expression()
    }
}
