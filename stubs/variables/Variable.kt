// Stand-in for a renamed DivKit internal (variables.Variable), used by DispatchLambda: only the members these files call.
package variables

open class Variable {
    open fun name(): Any? = null
    open fun value(): Any? = null
}
