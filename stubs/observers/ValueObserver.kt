// Stand-in for a renamed DivKit internal (observers.ValueObserver), used by DispatchLambda: only the members these files call.
package observers

open class ValueObserver {
    open fun onChanged(a0: Any?) {}
}
