// Stand-in for a renamed DivKit internal (divmodel.SizeUnit), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divmodel

open class SizeUnit {
}
