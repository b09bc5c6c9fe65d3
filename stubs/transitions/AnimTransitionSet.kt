// Stand-in for a renamed DivKit internal (transitions.AnimTransitionSet, a TransitionSet): only the members MultiTypeHolder uses.
package transitions

open class AnimTransitionSet : AnimTransition() {
    /**
     * Ignored here; a TransitionSet keeps the child transition.
     */
    open fun addTransition(transition: AnimTransition) {}
    open fun setDuration(duration: Long) {}
    open fun setOrdering(ordering: Int) {}
}
