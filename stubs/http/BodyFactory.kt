// Stand-in for OkHttp's RequestBody.create companion (renamed internal): only the members this app's files call.
package http

object BodyFactory {
    /** A text body; a null type means text/plain; charset=utf-8. */
    @JvmStatic
    fun create(value: String, contentType: MediaType?): RequestBody = object : RequestBody {
        override fun contentTypeHeader(): String = contentType?.toString() ?: "text/plain; charset=utf-8"

        override fun writeTo(out: java.io.OutputStream) {
            out.write(value.toByteArray(Charsets.UTF_8))
        }
    }
}
