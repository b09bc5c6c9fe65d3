// Stand-in for a renamed DivKit internal (divview.DivSeparatorView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivSeparatorView(context: android.content.Context) : android.widget.LinearLayout(context) 
