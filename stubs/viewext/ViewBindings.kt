// Stand-in for a renamed DivKit internal (viewext.ViewBindings, DivKit's view extension functions): only the calls the lambdas make.
package viewext

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.TextView
import divmodel.SizeUnit

open class ViewBindings {
    companion object {
        /**
         * These leave the view unchanged; DivKit's restyle its text.
         */
        @JvmStatic fun applyFontSize(view: TextView, size: Int, unit: SizeUnit) {}
        @JvmStatic fun applyLetterSpacing(view: TextView, spacing: Double, fontSize: Int) {}
        @JvmStatic fun applyLineHeight(view: TextView, lineHeight: Long?, unit: SizeUnit) {}
        @JvmStatic fun dpToPx(value: Long, metrics: DisplayMetrics): Int = (value * metrics.density).toInt()
        @JvmStatic fun toDrawable(style: Any?, metrics: DisplayMetrics, resolver: Any?): Drawable? = null
        @JvmStatic fun toGravity(horizontal: Any?, vertical: Any?): Int = 0
    }
}
