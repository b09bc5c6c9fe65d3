// Stand-in for a renamed DivKit internal (divschema.ScaleEntry, DivAppearanceTransition.Scale): its values.
package divschema

import evaluable.Expression

open class ScaleEntry : AppearanceTransition() {
    @JvmField val spec = Spec()

    open class Spec {
        @JvmField var scale = Expression()
        @JvmField var pivotX = Expression()
        @JvmField var pivotY = Expression()
        @JvmField var duration = Expression()
        @JvmField var startDelay = Expression()
        @JvmField var interpolator = Expression()
    }
}
