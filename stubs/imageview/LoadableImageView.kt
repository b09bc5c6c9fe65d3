// Stand-in for a renamed library internal (imageview.LoadableImageView), used by CallbackAdapter: only the members these files call.
package imageview

open class LoadableImageView {
    @JvmField var loadingTask: Any? = null
    open fun setTag(a0: Any?, a1: Any?) {}
}
