// Stand-in for a renamed Glide internal (imageheader.ByteReader), used by ActionDispatcher: only the members these files call.
package imageheader

interface ByteReader {
    fun skip(n: Long): Long
    fun readUnsignedByte(): Short
    fun readUnsignedShort(): Int
}
