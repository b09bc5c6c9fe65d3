// Stand-in for a renamed DivKit internal (background.DivSelectView), used by DivBindingLambda: only the members these files call.
package background

open class DivSelectView(context: android.content.Context) : android.widget.EditText(context) {
    open fun applyBackground(a0: Any?, a1: Any?, a2: Any?, a3: Any?): Any? = null
}
