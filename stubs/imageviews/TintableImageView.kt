// Stand-in for a renamed DivKit internal (imageviews.TintableImageView, DivKit's tintable image view): a type only; the members come from ImageTargetView.
package imageviews

import android.content.Context
import divviews.ImageTargetView

open class TintableImageView(context: Context) : ImageTargetView(context)
