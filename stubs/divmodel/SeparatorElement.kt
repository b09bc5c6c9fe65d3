// Stand-in for a renamed DivKit internal (divmodel.SeparatorElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class SeparatorElement {
    @JvmField var style: Any? = null
}
