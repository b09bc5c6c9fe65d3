// Stand-in for a renamed Glide internal (chunks.ChunkBuffer), used by MultiTypeHolder: only the members these files call.
package chunks

open class ChunkBuffer {
    @JvmField var bytes: ByteArray = ByteArray(0)
    @JvmField var readPosition: Int = 0
}
