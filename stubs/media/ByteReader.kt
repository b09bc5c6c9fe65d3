// Stand-in for a renamed library internal (media.ByteReader), used by Dispatcher: only the members these files call.
package media

open class ByteReader {
    open fun bytesLeft(): Any? = null
    open fun readBytes(a0: Any?, a1: Any?, a2: Any?) {}
    open fun readUnsignedByte(): Any? = null
    open fun skipBytes(a0: Any?) {}
}
