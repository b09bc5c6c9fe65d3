// Stand-in for a renamed DivKit internal (divmodel.DivTabs), used by DispatchLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class DivTabs {
    @JvmField var items: List<*> = emptyList<Any?>()
    @JvmField var url: Expression = Expression()
    @JvmField var value: Any? = null
}
