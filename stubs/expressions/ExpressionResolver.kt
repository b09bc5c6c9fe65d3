// Stand-in for a renamed DivKit internal (expressions.ExpressionResolver), used by DispatchLambda, MultiTypeHolder: only the members these files call.
package expressions

open class ExpressionResolver {
}
