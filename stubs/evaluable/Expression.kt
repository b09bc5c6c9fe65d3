// Stand-in for a renamed library internal (evaluable.Expression), used by ActionDispatcher: only the members these files call.
package evaluable

open class Expression {
    open fun evaluate(a0: Any?): Any? = null
}
