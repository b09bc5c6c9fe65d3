// Stand-in for a renamed library internal (variables.VariableController), used by Dispatcher, DivBindingLambda: only the members these files call.
package variables

interface VariableController {
    fun addListener(a0: Any?)
    fun attach()
    fun createSession(a0: Any?, a1: Any?, a2: Any?): Any?
    fun detach()
    fun findVariable(a0: Any?): Any?
    fun lookup(a0: Any?): Any?
    fun register(a0: Any?)
}
