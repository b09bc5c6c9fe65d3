// Stand-in for a renamed DivKit internal (imageloading.NativeAdImage), used by DivBindingLambda: only the members these files call.
package imageloading

open class NativeAdImage {
}
