// Stand-in for a renamed DivKit internal (imagetask.ImageResultHandler), used by CallbackAdapter: only the members these files call.
package imagetask

open class ImageResultHandler {
    constructor(a0: Any?, a1: Any?, a2: Any?)
}
