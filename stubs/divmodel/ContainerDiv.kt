// Stand-in for a renamed DivKit internal (divmodel.ContainerDiv, Div.Container): its value's tracked expression.
package divmodel

import evaluable.Expression

open class ContainerDiv : Div() {
    @JvmField val value = Value()

    open class Value {
        @JvmField var trackedExpression = Expression()
    }
}
