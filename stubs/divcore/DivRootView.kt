// Stand-in for a renamed DivKit internal (divcore.DivRootView), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divcore

open class DivRootView {
}
