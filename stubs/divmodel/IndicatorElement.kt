// Stand-in for a renamed DivKit internal (divmodel.IndicatorElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class IndicatorElement {
}
