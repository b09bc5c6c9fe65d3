// Stand-in for a renamed DivKit internal (divmodel.SelectElement), used by DivBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class SelectElement {
    @JvmField var bitmap: Any? = null
    @JvmField var centerX: Any? = null
    @JvmField var centerY: Any? = null
    @JvmField var drawable: Any? = null
    @JvmField var filters: Any? = null
    @JvmField var radius: Any? = null
    @JvmField var tintColor: Expression = Expression()
    @JvmField var tintMode: Expression = Expression()
}
