// Stand-in for a renamed DivKit internal (divmodel.Div): only the members the files use.
package divmodel

import evaluable.Expression

open class Div {
    @JvmField var url: Expression = Expression()
}
