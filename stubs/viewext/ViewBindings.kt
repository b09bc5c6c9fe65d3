// Stand-in for a renamed DivKit internal (viewext.ViewBindings), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package viewext

open class ViewBindings {
    companion object {
        @JvmStatic fun applyFontSize(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun applyLetterSpacing(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun applyLineHeight(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun dpToPx(a0: Any?, a1: Any?): Any? = null
        @JvmStatic fun toDrawable(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun toGravity(a0: Any?, a1: Any?): Any? = null
    }
}
