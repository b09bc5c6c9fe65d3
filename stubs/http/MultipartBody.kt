// Stand-in for OkHttp's MultipartBody (renamed internal): only the members this app's files call.
package http

class MultipartBody(private val boundary: bytes.ByteString?, private val type: MediaType?, private val parts: List<Part>) : RequestBody {
    override fun contentTypeHeader(): String = "$type; boundary=$boundary"

    override fun writeTo(out: java.io.OutputStream) {
        for (part in parts) {
            // Unlike OkHttp, no Content-Length line is written for a part.
            write(out, "--$boundary\r\nContent-Disposition: ${part.disposition}\r\n")
            val partType = part.body.contentTypeHeader()
            if (partType != null) {
                write(out, "Content-Type: $partType\r\n")
            }
            write(out, "\r\n")
            part.body.writeTo(out)
            write(out, "\r\n")
        }
        write(out, "--$boundary--\r\n")
    }

    private fun write(out: java.io.OutputStream, text: String) {
        out.write(text.toByteArray(Charsets.UTF_8))
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE: MediaType = MediaType.get("multipart/mixed")
    }
}
