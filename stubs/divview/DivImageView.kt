// Stand-in for a renamed DivKit internal (divview.DivImageView): only the members DivBindingLambda uses beyond ImageView's.
package divview

import android.content.Context
import android.graphics.Bitmap
import imageviews.TintableImageView

open class DivImageView(context: Context) : TintableImageView(context) {
    @JvmField var element: Any? = null

    open fun setCurrentBitmapWithoutFilters(bitmap: Bitmap?) {
        currentBitmapWithoutFilters = bitmap
    }
}
