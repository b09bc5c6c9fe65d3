// Stand-in for Glide's RecyclableBufferedInputStream (renamed internal): only the members this app's files call.
package bitmap

class BufferedStream(input: java.io.InputStream?) : java.io.BufferedInputStream(input) {
    @JvmField
    var markLimit = 0

    val buffer: ByteArray
        get() = buf
}
