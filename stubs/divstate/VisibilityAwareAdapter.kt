// Stand-in for a renamed DivKit internal (divstate.VisibilityAwareAdapter), used by DispatchLambda: only the members these files call.
package divstate

open class VisibilityAwareAdapter {
    open fun add(a0: Any?, a1: Any?) {}
    open fun notifyInsertedAt(a0: Any?) {}
    open fun notifyRemovedAt(a0: Any?) {}
    @JvmField var visibilityMap: Any? = null
    @JvmField var visibleItems: Any? = null
}
