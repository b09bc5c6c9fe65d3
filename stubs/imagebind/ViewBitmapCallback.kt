// Stand-in for a renamed DivKit internal (imagebind.ViewBitmapCallback), used by ImageBinder: only the members these files call.
package imagebind

open class ViewBitmapCallback {
    constructor(a0: Any?, a1: Any?)
}
