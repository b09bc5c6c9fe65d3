// Stand-in for a renamed DivKit internal (variables.ArrayVariable, Variable.ArrayVariable): the setter DispatchLambda calls.
package variables

import org.json.JSONArray

open class ArrayVariable : Variable() {
    open fun set(value: JSONArray) {}
}
