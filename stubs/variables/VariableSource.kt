// Stand-in for a renamed DivKit internal (variables.VariableSource): the lookup Dispatcher calls.
package variables

import vars.Variable

open class VariableSource {
    open fun lookup(name: String): Variable? = null
}
