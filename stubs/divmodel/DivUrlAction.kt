// Stand-in for a renamed DivKit internal (divmodel.DivUrlAction), used by DispatchLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class DivUrlAction {
    @JvmField var url: Expression = Expression()
    @JvmField var value: Any? = null
}
