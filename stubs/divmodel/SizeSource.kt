// Stand-in for a renamed DivKit internal (divmodel.SizeSource), used by DivBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class SizeSource {
    @JvmField var element: Any? = null
    @JvmField var fontSizeUnit: Expression = Expression()
    @JvmField var images: Any? = null
    @JvmField var lineHeight: Expression = Expression()
    @JvmField var ranges: Any? = null
}
