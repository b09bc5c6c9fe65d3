// Stand-in for a renamed DivKit internal (divmodel.DivStateItem), used by DispatchLambda: only the members these files call.
package divmodel

open class DivStateItem {
}
