// Stand-in for a renamed library internal (divschema.AppearanceTransition), used by MultiTypeHolder: only the members these files call.
package divschema

open class AppearanceTransition {
    @JvmField var spec: Any? = null
}
