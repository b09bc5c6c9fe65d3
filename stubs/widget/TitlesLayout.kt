// Stand-in for a renamed DivKit internal (widget.TitlesLayout), used by ViewBindingLambda: only the members these files call.
package widget

open class TitlesLayout {
    open fun evaluate(a0: Any?): Any? = null
    @JvmField var layoutParams: Any? = null
    @JvmField var resources: Any? = null
}
