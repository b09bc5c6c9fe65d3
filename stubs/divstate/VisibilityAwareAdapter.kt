// Stand-in for a renamed DivKit internal (divstate.VisibilityAwareAdapter): only the members DispatchLambda uses.
package divstate

open class VisibilityAwareAdapter {
    @JvmField val visibilityMap: MutableMap<Any?, Any?> = HashMap()
    @JvmField val visibleItems: MutableList<Any?> = ArrayList()

    open fun add(index: Int, item: Any?) {}
    open fun notifyInsertedAt(index: Int) {}
    open fun notifyRemovedAt(index: Int) {}
}
