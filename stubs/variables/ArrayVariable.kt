// Stand-in for a renamed library internal (variables.ArrayVariable), used by DispatchLambda: only the members these files call.
package variables

open class ArrayVariable {
}
