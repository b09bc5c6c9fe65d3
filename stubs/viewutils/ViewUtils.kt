// Stand-in for a renamed DivKit internal (viewutils.ViewUtils, DivKit's image view extensions): the two calls ImageBinder makes.
package viewutils

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View

open class ViewUtils {
    companion object {
        @JvmStatic fun applyBitmapFilters(view: View, context: Any?, bitmap: Bitmap, filters: List<*>, onApplied: Any?) {}
        /**
         * Fixed SRC_IN whatever the mode; DivKit's maps it.
         */
        @JvmStatic fun toPorterDuffMode(blendMode: Any?): PorterDuff.Mode = PorterDuff.Mode.SRC_IN
    }
}
