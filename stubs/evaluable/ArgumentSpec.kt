// Stand-in for a renamed DivKit internal (evaluable.ArgumentSpec), used by ActionDispatcher: only the members these files call.
package evaluable

open class ArgumentSpec {
    @JvmField var type: Any? = null
}
