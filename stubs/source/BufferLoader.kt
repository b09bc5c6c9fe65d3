// Stand-in for a renamed ExoPlayer 2 internal (source.BufferLoader), used by ActionDispatcher: only the members these files call.
package source

interface BufferLoader {
    fun getBufferedPositionUs(): Long
    fun getNextLoadPositionUs(): Long
    fun isLoading(): Boolean
    fun continueLoading(positionUs: Long): Boolean
    fun reevaluateBuffer(positionUs: Long)
}
