// Stand-in for a renamed DivKit internal (divview.DivIndicatorView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivIndicatorView(context: android.content.Context) : android.view.View(context) 
