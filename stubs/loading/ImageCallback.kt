// Stand-in for a renamed DivKit internal (loading.ImageCallback, DivImageDownloadCallback's base): the SVG result ImageBinder delivers.
package loading

import android.graphics.drawable.PictureDrawable

open class ImageCallback {
    open fun onPictureLoaded(drawable: PictureDrawable) {}
}
