// Stand-in for a renamed DivKit internal (expressions.ExpressionHolder), used by DispatchLambda: only the members these files call.
package expressions

open class ExpressionHolder {
    open fun snapshot(): Any? = null
}
