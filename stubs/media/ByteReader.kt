// Stand-in for a renamed ExoPlayer 2 internal (media.ByteReader, a ParsableByteArray whose readBytes takes the buffer last): only the reads Dispatcher makes.
package media

open class ByteReader {
    /**
     * Every read here gives 0 and moves nothing; ExoPlayer's reads advance the position.
     */
    open fun readUnsignedByte(): Int = 0
    open fun skipBytes(count: Int) {}
    open fun bytesLeft(): Int = 0
    open fun readBytes(offset: Int, length: Int, buffer: ByteArray) {}
}
