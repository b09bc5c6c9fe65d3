// Stand-in for a renamed DivKit internal (divwidget.DivInputView), used by DispatchLambda: only the members these files call.
package divwidget

open class DivInputView(context: android.content.Context) : android.widget.EditText(context) 
