// Stand-in for a renamed library internal (media.SourceFactory), used by TaskDispatcher: only the members these files call.
package media

interface SourceFactory {
    fun createSource(): ByteSource
}
