// Stand-in for a renamed DivKit internal (divstorage.RawJsonRows), used by TaggedFunction0: only the members these files call.
package divstorage

open class RawJsonRows {
    @JvmField var cursor: Any? = null
    @JvmField var invalidated: Any? = null
}
