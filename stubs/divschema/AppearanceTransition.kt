// Stand-in for a renamed DivKit internal (divschema.AppearanceTransition), used by MultiTypeHolder: only the members these files call.
package divschema

open class AppearanceTransition {
    @JvmField var spec: Any? = null
}
