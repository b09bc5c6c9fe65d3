// Stand-in for a renamed DivKit internal (divmodel.DivStateItem, DivState.State): its id expression.
package divmodel

import evaluable.Expression

open class DivStateItem {
    @JvmField var stateId = Expression()
}
