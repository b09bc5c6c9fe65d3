// Stand-in for a renamed library internal (divtransitions.DimensionUtils), used by MultiTypeHolder: only the members these files call.
package divtransitions

open class DimensionUtils {
    companion object {
        @JvmStatic fun toPx(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
