// Stand-in for a renamed DivKit internal (images.DrawableImage), used by DispatchLambda: only the members these files call.
package images

open class DrawableImage {
}
