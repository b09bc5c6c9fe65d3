// Stand-in for a renamed DivKit internal (divschema.BoundsEntry, DivChangeTransition.Bounds): its timing.
package divschema

import evaluable.Expression

open class BoundsEntry : ChangeTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var duration = Expression()
        @JvmField var startDelay = Expression()
        @JvmField var interpolator = Expression()
    }
}
