// Stand-in for a renamed DivKit internal (widget.TitlesLayout), used by ViewBindingLambda: only the members these files call.
package widget

open class TitlesLayout(context: android.content.Context) : android.widget.LinearLayout(context) {
    open fun evaluate(a0: Any?): Any? = null
}
