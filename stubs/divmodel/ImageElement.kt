// Stand-in for a renamed DivKit internal (divmodel.ImageElement), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class ImageElement {
    @JvmField var centerX: Any? = null
    @JvmField var centerY: Any? = null
    @JvmField var filters: List<*> = emptyList<Any?>()
    @JvmField var radius: Any? = null
    @JvmField var tintColor: Expression = Expression()
    @JvmField var tintMode: Expression = Expression()
}
