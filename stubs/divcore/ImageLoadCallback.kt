// Stand-in for a renamed DivKit internal (divcore.ImageLoadCallback), used by DispatchLambda: only the members these files call.
package divcore

open class ImageLoadCallback {
    open fun invoke(a0: Any?) {}
}
