// Stand-in for a renamed Firebase internal (inappdisplay.DisplayLogger), used by CallbackAdapter: only the members these files call.
package inappdisplay

open class DisplayLogger {
    companion object {
        @JvmStatic fun debug(a0: Any?): Any? = null
    }
}
