// Stand-in for a renamed DivKit internal (functions.ExpressionFunction, evaluable Function): its argument list.
package functions

open class ExpressionFunction {
    open fun getArgumentSpecs(): List<Any?> = emptyList()
}
