// Stand-in for a renamed DivKit internal (loading.ImageCallback), used by ImageBinder: only the members these files call.
package loading

open class ImageCallback {
    open fun onPictureLoaded(a0: Any?) {}
}
