// Stand-in for a renamed DivKit internal (images.BitmapImage), used by DispatchLambda: only the members these files call.
package images

open class BitmapImage {
}
