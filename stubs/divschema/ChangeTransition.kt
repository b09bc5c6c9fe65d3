// Stand-in for a renamed DivKit internal (divschema.ChangeTransition), used by MultiTypeHolder: only the members these files call.
package divschema

open class ChangeTransition {
    @JvmField var spec: Any? = null
}
