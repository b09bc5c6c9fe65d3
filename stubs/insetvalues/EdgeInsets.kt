// Stand-in for a renamed library internal (insetvalues.EdgeInsets), used by MultiTypeHolder: only the members these files call.
package insetvalues

open class EdgeInsets {
    @JvmField var bottom: Any? = null
    @JvmField var left: Any? = null
    @JvmField var right: Any? = null
    @JvmField var top: Any? = null
}
