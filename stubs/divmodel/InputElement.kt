// Stand-in for a renamed DivKit internal (divmodel.InputElement, DivInput): the font fields ViewBindingLambda reads.
package divmodel

import evaluable.Expression

open class InputElement {
    @JvmField var fontSize = Expression()
    @JvmField var fontSizeUnit = Expression()
    @JvmField var letterSpacing = Expression()
}
