// Stand-in for a renamed DivKit internal (imageloading.NativeAdPlaceholder, a drawable placeholder).
package imageloading

import android.graphics.drawable.Drawable

open class NativeAdPlaceholder(@JvmField val drawable: Drawable?) : NativeAdView()
