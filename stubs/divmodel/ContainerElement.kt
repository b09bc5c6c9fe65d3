// Stand-in for a renamed DivKit internal (divmodel.ContainerElement), used by ViewBindingLambda: only the members these files call.
package divmodel

import evaluable.Expression

open class ContainerElement {
    @JvmField var contentAlignmentHorizontal: Expression = Expression()
    @JvmField var contentAlignmentVertical: Expression = Expression()
}
