// Stand-in for a renamed library internal (fonts.FontWeights), used by Dispatcher: only the members these files call.
package fonts

open class FontWeights {
    companion object {
        @JvmStatic fun resolveWeight(a0: Any?, a1: Any?): Any? = null
    }
}
