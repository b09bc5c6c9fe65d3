// Stand-in for a renamed DivKit internal (evaluable.Expression, Expression<T>): the one call the files make; a stand-in value evaluates to null.
package evaluable

open class Expression {
    open fun evaluate(resolver: Any?): Any? = null
}
