// Stand-in for a renamed library internal (divmodel.TintMode), used by DivBindingLambda: only the members these files call.
package divmodel

open class TintMode {
}
