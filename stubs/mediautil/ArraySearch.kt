// Stand-in for a renamed ExoPlayer 2 internal (mediautil.ArraySearch), used by MultiTypeHolder: only the members these files call.
package mediautil

open class ArraySearch {
    companion object {
        @JvmStatic fun ceil(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun floor(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun floorInList(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
