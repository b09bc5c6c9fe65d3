// Stand-in for a renamed DivKit internal (divview.DivInputView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivInputView(context: android.content.Context) : android.widget.EditText(context) 
