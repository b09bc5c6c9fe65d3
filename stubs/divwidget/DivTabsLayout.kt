// Stand-in for a renamed DivKit internal (divwidget.DivTabsLayout), used by DispatchLambda: only the members these files call.
package divwidget

open class DivTabsLayout(context: android.content.Context) : android.widget.LinearLayout(context) {
    @JvmField var divTabsAdapter: Any? = null
    @JvmField var pagerHolder: Any? = null
    @JvmField var tabsPager: Any? = null
}
