// Stand-in for a renamed library internal (divviews.ImageTargetView), used by ImageBinder: only the members these files call.
package divviews

open class ImageTargetView {
    open fun animate() {}
    @JvmField var currentBitmapWithoutFilters: Any? = null
    open fun getTag(a0: Any?): Any? = null
    @JvmField var imageUrl: Any? = null
    open fun isImageLoaded(): Any? = null
    @JvmField var loadReference: Any? = null
    open fun setAlpha(a0: Any?) {}
    open fun setColorFilter(a0: Any?, a1: Any?) {}
    open fun setImageBitmap(a0: Any?) {}
    open fun setTag(a0: Any?, a1: Any?) {}
}
