// Stand-in for a renamed PageIndicatorView internal (draw.DrawController): the current animation value.
package draw

import indicator.Indicator
import value.AnimationValue

open class DrawController(indicator: Indicator) {
    @JvmField var animationValue: AnimationValue? = null
}
