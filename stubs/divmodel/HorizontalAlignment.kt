// Stand-in for a renamed DivKit internal (divmodel.HorizontalAlignment), used by ViewBindingLambda: only the members these files call.
package divmodel

open class HorizontalAlignment {
}
