// Stand-in for a renamed DivKit internal (placeholders.PreviewPlaceholderLoader), used by ImageBinder: only the members these files call.
package placeholders

open class PreviewPlaceholderLoader {
    open fun applyPlaceholder(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?) {}
}
