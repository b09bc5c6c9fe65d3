// Stand-in for a renamed DivKit internal (divview.DivLineView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivLineView(context: android.content.Context) : android.widget.LinearLayout(context)
