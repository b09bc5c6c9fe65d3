// Stand-in for a renamed androidx.webkit internal (boundary.BoundaryInterfaces), used by TaggedAdapter: only the members these files call.
package boundary

open class BoundaryInterfaces {
    companion object {
        @JvmStatic fun castTo(a0: Any?, a1: Any?): Any? = null
    }
}
