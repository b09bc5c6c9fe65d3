// Stand-in for a renamed DivKit internal (divviews.ImageTargetView, the image view DivImageBinder loads into): only the members ImageBinder uses.
package divviews

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import loading.LoadReference

open class ImageTargetView(context: Context) : ImageView(context) {
    @JvmField var currentBitmapWithoutFilters: Bitmap? = null
    @JvmField var imageUrl: Uri? = null
    @JvmField var loadReference: LoadReference? = null

    open fun isImageLoaded(): Boolean = false
}
