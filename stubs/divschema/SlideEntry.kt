// Stand-in for a renamed DivKit internal (divschema.SlideEntry, DivAppearanceTransition.Slide): its values.
package divschema

import evaluable.Expression

open class SlideEntry : AppearanceTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var distance: DistanceSpec? = null
        @JvmField var edge = Expression()
        @JvmField var duration = Expression()
        @JvmField var startDelay = Expression()
        @JvmField var interpolator = Expression()
    }
}
