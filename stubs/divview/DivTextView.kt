// Stand-in for a renamed DivKit internal (divview.DivTextView), used by DivBindingLambda: only the members these files call.
package divview

open class DivTextView(context: android.content.Context) : android.widget.TextView(context) 
