// Stand-in for a renamed library internal (divmodel.SizeUnit), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divmodel

open class SizeUnit {
}
