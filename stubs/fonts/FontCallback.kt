// Stand-in for a renamed DivKit internal (fonts.FontCallback), used by TaskDispatcher: only the members these files call.
package fonts

open class FontCallback {
    open fun onFailure(a0: Any?, a1: Any?) {}
    open fun onResponse(a0: Any?, a1: Any?) {}
}
