// Stand-in for a renamed DivKit internal (model.ImageModel, DivImage): only the fields ImageBinder reads.
package model

import evaluable.Expression
import expr.ValueExpression

open class ImageModel {
    @JvmField var alpha: Expression = Expression()
    @JvmField var appearanceAnimation: FadeAnimation? = null
    @JvmField var highPriorityPreview: Expression = Expression()
    @JvmField var imageUrl: ValueExpression = ValueExpression()
    @JvmField var placeholderColor: Expression = Expression()
    @JvmField var preview: ValueExpression? = null
}
