// Stand-in for a renamed DivKit internal (images.BitmapImage): a preview held as a bitmap.
package images

import android.graphics.Bitmap

open class BitmapImage(@JvmField val bitmap: Bitmap) : LoadedImage()
