// Stand-in for Glide's ImageHeaderParserUtils (renamed internal): only the members this app's files call.
package header

import com.bumptech.glide.load.ImageHeaderParser

object HeaderParsers {
    /**
     * Never reads the stream, unlike Glide, which parses it.
     */
    @JvmStatic
    fun getOrientation(arrayPool: pool.ArrayPool?, stream: java.io.InputStream, parsers: List<*>?): Int =
        ImageHeaderParser.UNKNOWN_ORIENTATION

    @JvmStatic
    fun getType(arrayPool: pool.ArrayPool?, stream: java.io.InputStream, parsers: List<*>?): ImageHeaderParser.ImageType =
        ImageHeaderParser.ImageType.UNKNOWN
}
