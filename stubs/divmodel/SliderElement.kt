// Stand-in for a renamed DivKit internal (divmodel.SliderElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class SliderElement {
}
