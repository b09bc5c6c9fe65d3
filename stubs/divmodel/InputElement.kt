// Stand-in for a renamed library internal (divmodel.InputElement), used by ViewBindingLambda: only the members these files call.
package divmodel

open class InputElement {
    open fun applyBorder(a0: Any?, a1: Any?) {}
    @JvmField var fontSize: Any? = null
    @JvmField var fontSizeUnit: Any? = null
    @JvmField var letterSpacing: Any? = null
    @JvmField var lineHeight: Any? = null
    @JvmField var titlePaddings: Any? = null
    @JvmField var titleStyle: Any? = null
    @JvmField var view: Any? = null
}
