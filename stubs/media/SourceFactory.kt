// Stand-in for a renamed ExoPlayer 2 internal (media.SourceFactory), used by TaskDispatcher: only the members these files call.
package media

interface SourceFactory {
    fun createSource(): ByteSource
}
