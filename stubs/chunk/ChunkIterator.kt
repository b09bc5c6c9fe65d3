// Stand-in for ExoPlayer's MediaChunkIterator (renamed internal members): only the members its implementor overrides.
package chunk

interface ChunkIterator {
    fun next(): Boolean
    fun reset()
    fun getStartTime(): Long
    fun getEndTime(): Long
}
