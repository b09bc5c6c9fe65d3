// Stand-in for a renamed DivKit internal (divview.DivTabsView), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divview

open class DivTabsView(context: android.content.Context) : android.widget.LinearLayout(context) {
    @JvmField var titleLayout: Any? = null
}
