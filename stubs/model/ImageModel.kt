// Stand-in for a renamed library internal (model.ImageModel), used by ImageBinder: only the members these files call.
package model

open class ImageModel {
    @JvmField var alpha: Any? = null
    @JvmField var appearanceAnimation: Any? = null
    @JvmField var highPriorityPreview: Any? = null
    @JvmField var imageUrl: Any? = null
    @JvmField var placeholderColor: Any? = null
    @JvmField var preview: Any? = null
}
