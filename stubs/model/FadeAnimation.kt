// Stand-in for a renamed DivKit internal (model.FadeAnimation), used by ImageBinder: only the members these files call.
package model

import evaluable.Expression

open class FadeAnimation {
    @JvmField var alpha: Expression = Expression()
    @JvmField var duration: Expression = Expression()
    @JvmField var interpolator: Expression = Expression()
    @JvmField var startDelay: Expression = Expression()
}
