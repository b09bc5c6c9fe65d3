// Stand-in for a renamed DivKit internal (divmodel.DivFooter), used by DivBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class DivFooter {
    @JvmField var element: Any? = null
    @JvmField var fontSizeUnit: Expression = Expression()
    @JvmField var images: Any? = null
    @JvmField var lineHeight: Expression = Expression()
    @JvmField var ranges: Any? = null
    @JvmField var textColor: Expression = Expression()
}
