// Stand-in for a renamed library internal (divview.DivFlexView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivFlexView {
    open fun applyBorder(a0: Any?, a1: Any?) {}
    @JvmField var fontSize: Any? = null
    @JvmField var fontSizeUnit: Any? = null
    @JvmField var letterSpacing: Any? = null
    @JvmField var lineHeight: Any? = null
    @JvmField var titlePaddings: Any? = null
    @JvmField var titleStyle: Any? = null
    @JvmField var view: Any? = null
}
