// Stand-in for okio's ByteString as OkHttp's multipart builder names it under a renamed package (the real okio
// stays off the classpath): the boundary bytes.
package bytes

class ByteString(@JvmField val data: ByteArray) {
    fun utf8(): String = String(data, Charsets.UTF_8)

    override fun toString(): String = utf8()
}
