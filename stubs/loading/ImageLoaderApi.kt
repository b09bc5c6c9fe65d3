// Stand-in for a renamed DivKit internal (loading.ImageLoaderApi), used by ImageBinder: only the members these files call.
package loading

interface ImageLoaderApi {
    fun hasSvgSupport(): Boolean
    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference
}
