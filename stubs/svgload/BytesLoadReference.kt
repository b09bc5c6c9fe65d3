// Stand-in for a renamed DivKit internal (svgload.BytesLoadReference, the SVG byte loader's reference): only the constructor ImageBinder calls.
package svgload

import loading.ImageCallback
import loading.LoadReference

open class BytesLoadReference(loader: Any?, imageUrl: String, callback: ImageCallback) : LoadReference {
    override fun cancel() {}
}
