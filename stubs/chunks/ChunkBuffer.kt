// Stand-in for a renamed Glide internal (chunks.ChunkBuffer), used by MultiTypeHolder: only the members these files call.
package chunks

open class ChunkBuffer {
    @JvmField var bytes: Any? = null
    @JvmField var readPosition: Any? = null
}
