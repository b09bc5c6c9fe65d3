// Stand-in for a renamed DivKit internal (vars.Variable), used by Dispatcher: only the members these files call.
package vars

interface Variable {
    fun getValue(): Any? = null
}
