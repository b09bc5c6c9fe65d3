// Stand-in for a renamed DivKit internal (divschema.FadeEntry, DivAppearanceTransition.Fade): its values.
package divschema

import evaluable.Expression

open class FadeEntry : AppearanceTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var alpha = Expression()
        @JvmField var duration = Expression()
        @JvmField var startDelay = Expression()
        @JvmField var interpolator = Expression()
    }
}
