// Stand-in for a renamed library internal (model.ImageModel), used by ImageBinder: only the members these files call.
package model

import evaluable.Expression

open class ImageModel {
    @JvmField var alpha: Expression = Expression()
    @JvmField var appearanceAnimation: Any? = null
    @JvmField var highPriorityPreview: Expression = Expression()
    @JvmField var imageUrl: Any? = null
    @JvmField var placeholderColor: Expression = Expression()
    @JvmField var preview: Any? = null
}
