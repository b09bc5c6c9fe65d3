// Stand-in for a renamed DivKit internal (divview.DivSliderView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivSliderView(context: android.content.Context) : android.view.View(context) 
