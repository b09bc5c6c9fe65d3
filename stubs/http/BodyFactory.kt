// Stand-in for OkHttp's RequestBody.create companion (renamed internal): only the members this app's files call.
package http

object BodyFactory {
    /** A UTF-8 text body; a null type sends no Content-Type. */
    @JvmStatic
    fun create(value: String, contentType: MediaType?): RequestBody = object : RequestBody {
        // Adds no charset, unlike OkHttp, which appends utf-8.
        override fun contentTypeHeader(): String? = contentType?.toString()

        override fun writeTo(out: java.io.OutputStream) {
            out.write(value.toByteArray(Charsets.UTF_8))
        }
    }
}
