// Stand-in for a renamed DivKit internal (imageloading.NativeAdPlaceholder), used by DivBindingLambda: only the members these files call.
package imageloading

open class NativeAdPlaceholder {
}
