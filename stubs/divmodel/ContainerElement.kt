// Stand-in for a renamed library internal (divmodel.ContainerElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class ContainerElement {
    @JvmField var contentAlignmentHorizontal: Any? = null
    @JvmField var contentAlignmentVertical: Any? = null
}
