// Stand-in for a renamed Glide internal (streams.HexTable, Util's SHA-256 hex buffers): the shared char buffer and digit table.
package streams

open class HexTable {
    companion object {
        @JvmField val buffer = CharArray(64)
        @JvmField val digits = "0123456789abcdef".toCharArray()
    }
}
