// Stand-in for a renamed DivKit internal (imageloading.NativeAdView), used by DivBindingLambda: only the members these files call.
package imageloading

open class NativeAdView {
    @JvmField var bitmap: Any? = null
    @JvmField var drawable: Any? = null
}
