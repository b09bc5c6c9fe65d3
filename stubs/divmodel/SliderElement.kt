// Stand-in for a renamed library internal (divmodel.SliderElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class SliderElement {
}
