// Stand-in for a renamed DivKit internal (expression.ExpressionList), used by ViewBindingLambda: only the members these files call.
package expression

open class ExpressionList {
    open fun evaluate(a0: Any?): Any? = null
}
