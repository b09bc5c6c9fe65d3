// Stand-in for a renamed DivKit internal (expression.ExpressionResolver), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package expression

open class ExpressionResolver {
    @JvmField var bitmap: Any? = null
    @JvmField var drawable: Any? = null
    open fun openCursor(): Any? = null
}
