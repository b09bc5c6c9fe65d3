// Stand-in for a renamed DivKit internal (imageloading.NativeAdImage, a bitmap preview).
package imageloading

import android.graphics.Bitmap

open class NativeAdImage(@JvmField val bitmap: Bitmap?) : NativeAdView()
