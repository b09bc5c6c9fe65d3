// Stand-in for a renamed DivKit internal (imagepreview.ImagePreviewView), used by DispatchLambda: only the members these files call.
package imagepreview

open class ImagePreviewView {
    @JvmField var visibility: Any? = null
}
