// Stand-in for a renamed DivKit internal (images.DrawableImage): a preview held as a drawable.
package images

import android.graphics.drawable.Drawable

open class DrawableImage(@JvmField val drawable: Drawable) : LoadedImage()
