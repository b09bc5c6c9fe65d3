// Stand-in for a renamed DivKit internal (transitions.AnimTransition, an androidx Transition as DivKit builds it): only the members MultiTypeHolder uses.
package transitions

import android.animation.TimeInterpolator

open class AnimTransition {
    @JvmField var duration: Long = 0
    @JvmField var startDelay: Long = 0
    @JvmField var interpolator: TimeInterpolator? = null

    /**
     * Ignored here; an androidx Transition records the target.
     */
    open fun addTarget(target: Any?) {}
}
