// Stand-in for a renamed DivKit internal (divmodel.TabsElement), used by ViewBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class TabsElement {
    open fun applyBorder(a0: Any?, a1: Any?) {}
    @JvmField var fontSize: Expression = Expression()
    @JvmField var fontSizeUnit: Expression = Expression()
    @JvmField var letterSpacing: Expression = Expression()
    @JvmField var lineHeight: Expression = Expression()
    @JvmField var titlePaddings: Any? = null
    @JvmField var titleStyle: Any? = null
    @JvmField var view: Any? = null
}
