// Stand-in for a renamed DivKit internal (divstorage.RawJsonStorage), used by TaggedFunction0: only the members these files call.
package divstorage

open class RawJsonStorage {
    companion object {
        @JvmStatic fun columnIndex(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
