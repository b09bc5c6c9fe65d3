// Stand-in for a renamed library internal (imageviews.TintableImageView), used by ImageBinder: only the members these files call.
package imageviews

open class TintableImageView {
    open fun getTag(a0: Any?): Any? = null
    @JvmField var imageUrl: Any? = null
    open fun isImageLoaded(): Any? = null
    @JvmField var loadReference: Any? = null
    open fun setColorFilter(a0: Any?, a1: Any?) {}
    open fun setTag(a0: Any?, a1: Any?) {}
}
