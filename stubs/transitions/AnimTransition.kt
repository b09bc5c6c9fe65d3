// Stand-in for a renamed library internal (transitions.AnimTransition), used by MultiTypeHolder: only the members these files call.
package transitions

open class AnimTransition {
    open fun addTarget(a0: Any?) {}
    @JvmField var duration: Any? = null
    @JvmField var interpolator: Any? = null
    @JvmField var startDelay: Any? = null
}
