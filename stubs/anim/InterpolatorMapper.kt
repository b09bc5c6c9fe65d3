// Stand-in for a renamed DivKit internal (anim.InterpolatorMapper): the curve-to-interpolator mapping ImageBinder calls.
package anim

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

open class InterpolatorMapper {
    companion object {
        /**
         * Ignores curve and always gives a linear interpolator, unlike DivKit, which maps each
         * curve to its own easing.
         */
        @JvmStatic fun toInterpolator(curve: Any?): Interpolator = LinearInterpolator()
    }
}
