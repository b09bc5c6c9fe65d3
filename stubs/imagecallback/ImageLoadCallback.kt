// Stand-in for a renamed DivKit internal (imagecallback.ImageLoadCallback), used by CallbackAdapter: only the members these files call.
package imagecallback

open class ImageLoadCallback {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?)
    open fun notifyDataSetChanged() {}
}
