// Stand-in for a renamed DivKit internal (widget.TitleTextView), used by ViewBindingLambda: only the members these files call.
package widget

open class TitleTextView(context: android.content.Context) : android.widget.TextView(context) 
