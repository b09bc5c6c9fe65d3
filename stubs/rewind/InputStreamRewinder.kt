// Stand-in for Glide's InputStreamRewinder (renamed internal): only the members this app's files call.
package rewind

class InputStreamRewinder(stream: java.io.InputStream?, arrayPool: pool.ArrayPool?) {
    @JvmField
    val bufferedStream = bitmap.BufferedStream(stream)

    init {
        bufferedStream.mark(5 * 1024 * 1024)
    }
}
