// Stand-in for a renamed Glide internal (streams.HexTable), used by MultiTypeHolder: only the members these files call.
package streams

open class HexTable {
    companion object {
        @JvmField var buffer: Any? = null
        @JvmField var digits: Any? = null
    }
}
