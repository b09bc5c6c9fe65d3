// Stand-in for a renamed DivKit internal (variables.ArrayVariable), used by DispatchLambda: only the members these files call.
package variables

open class ArrayVariable {
}
