// Stand-in for a renamed DivKit internal (imageloading.NativeAdView, a loaded preview): the base of the bitmap and placeholder kinds.
package imageloading

open class NativeAdView
