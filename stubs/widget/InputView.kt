// Stand-in for a renamed DivKit internal (widget.InputView), used by MultiRoleHolder: only the members these files call.
package widget

open class InputView(context: android.content.Context) : android.widget.EditText(context) {
    @JvmField var textChangeListeners: MutableList<Any?> = ArrayList()
    @JvmField var textWatcher: Any? = null
}
