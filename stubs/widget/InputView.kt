// Stand-in for a renamed DivKit internal (widget.InputView), used by MultiRoleHolder: only the members these files call.
package widget

open class InputView {
    open fun addTextChangedListener(a0: Any?) {}
    open fun setText(a0: Any?) {}
    @JvmField var textChangeListeners: Any? = null
    @JvmField var textWatcher: Any? = null
}
