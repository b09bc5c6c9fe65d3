// Stand-in for a renamed library internal (variables.VariableSource), used by Dispatcher: only the members these files call.
package variables

open class VariableSource {
    open fun lookup(a0: Any?): Any? = null
}
