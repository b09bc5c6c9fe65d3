// Stand-in for a renamed DivKit internal (variable.NativeAdCallback), used by DivBindingLambda: only the members these files call.
package variable

open class NativeAdCallback {
    open fun setValue(a0: Any?) {}
}
