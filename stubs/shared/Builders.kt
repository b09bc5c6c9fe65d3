// Stand-in for two renamed library internals the merged classes call through one name: OkHttp's
// MultipartBody.Part.createFormData and kotlin-reflect's JavaTypeAttributes factory. only the members this app's files call.
package shared

object Builders {
    @JvmStatic
    fun createFormPart(name: String, filename: String?, body: http.RequestBody): http.Part {
        // Unlike OkHttp, which percent-encodes quotes and line breaks in the name and filename,
        // this stub puts them in unescaped.
        val disposition = StringBuilder("form-data; name=\"").append(name).append('"')
        if (filename != null) {
            disposition.append("; filename=\"").append(filename).append('"')
        }
        return http.Part(disposition.toString(), body)
    }

    @JvmStatic
    fun createAttributes(usage: Int, forAnnotation: Boolean, isRaw: Boolean, upperBound: Any?, mask: Int): javatypes.JavaTypeAttributes =
        javatypes.JavaTypeAttributes(usage, 0, forAnnotation, upperBound)
}
