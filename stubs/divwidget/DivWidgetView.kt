// Stand-in for a renamed DivKit internal (divwidget.DivWidgetView), used by DispatchLambda: only the members these files call.
package divwidget

open class DivWidgetView(context: android.content.Context) : android.widget.FrameLayout(context) {
    open fun addLast(a0: Any?) {}
}
