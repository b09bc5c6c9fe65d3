// Stand-in for a renamed DivKit internal (divimage.LoadableImageView), used by DispatchLambda: only the members these files call.
package divimage

open class LoadableImageView {
    open fun setTag(a0: Any?, a1: Any?) {}
}
