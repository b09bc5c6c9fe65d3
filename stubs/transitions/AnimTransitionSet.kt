// Stand-in for a renamed library internal (transitions.AnimTransitionSet), used by MultiTypeHolder: only the members these files call.
package transitions

open class AnimTransitionSet {
    open fun addTransition(a0: Any?) {}
    open fun setDuration(a0: Any?) {}
    open fun setOrdering(a0: Any?) {}
}
