// Stand-in for a renamed library internal (expr.ValueExpression), used by ImageBinder: only the members these files call.
package expr

open class ValueExpression {
    open fun evaluate(a0: Any?): Any? = null
}
