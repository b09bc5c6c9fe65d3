// Stand-in for a renamed DivKit internal (widget.SliderView), used by MultiRoleHolder: only the members these files call.
package widget

open class SliderView(context: android.content.Context) : android.view.View(context) {
    @JvmField var listeners: MutableList<Any?> = ArrayList()
    open fun setValue(a0: Any?, a1: Any?, a2: Any?) {}
}
