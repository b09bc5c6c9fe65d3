// Stand-in for a renamed Firebase internal (inappview.DisplaySession), used by CallbackAdapter: only the members these files call.
package inappview

open class DisplaySession {
    @JvmField var activity: Any? = null
    @JvmField var display: Any? = null
}
