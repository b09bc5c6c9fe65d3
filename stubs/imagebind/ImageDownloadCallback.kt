// Stand-in for a renamed DivKit internal (imagebind.ImageDownloadCallback), used by ImageBinder: only the members these files call.
package imagebind

open class ImageDownloadCallback {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?)
    open fun onPictureLoaded(a0: Any?) {}
}
