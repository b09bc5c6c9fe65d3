// Stand-in for a renamed DivKit internal (variables.VariableController), used by Dispatcher, DivBindingLambda: only the members these files call.
package variables

import errors.ErrorCollector
import observing.ChangeObserver
import subscriptions.Subscription
import variable.NativeAdCallback
import vars.Variable

interface VariableController {
    fun lookup(name: String): Variable?
    fun register(variable: Variable)
    fun createSession(name: String, errors: ErrorCollector, observer: ChangeObserver): Subscription
    fun addListener(listener: (Variable) -> Unit)
    fun attach() {}
    fun detach() {}
    fun findVariable(name: String): NativeAdCallback? = null
}
