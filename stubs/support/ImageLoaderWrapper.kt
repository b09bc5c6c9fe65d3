// Stand-in for a renamed DivKit internal (support.ImageLoaderWrapper, DivImageLoader): the load ImageBinder calls; nothing is loaded here.
package support

import loading.ImageCallback
import loading.LoadReference

open class ImageLoaderWrapper {
    open fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference = LoadReference {}
}
