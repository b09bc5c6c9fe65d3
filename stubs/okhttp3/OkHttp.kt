// Stand-in for OkHttp 3 as the renamed ad SDK's client names it (OkHttp needs the real okio, which stays off
// the classpath): plain types with only the members those files use; nothing here opens a connection.
package okhttp3

import java.io.File
import java.io.InputStream

class Cache(val directory: File, val maxSize: Long)

interface Interceptor {
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request
        fun proceed(request: Request): Response
    }
}

class Request private constructor(val url: String?, val headers: Map<String, String>) {
    fun newBuilder(): Builder = Builder().also { b -> b.url = url; b.headers.putAll(headers) }

    class Builder {
        internal var url: String? = null
        internal val headers = LinkedHashMap<String, String>()
        fun url(url: String): Builder = apply { this.url = url }
        /**
         * Names match case-sensitively here; OkHttp ignores case.
         */
        fun header(name: String, value: String): Builder = apply { headers[name] = value }
        /**
         * No url check here; OkHttp throws when url was never set.
         */
        fun build(): Request = Request(url, headers.toMap())
    }
}

class Response

abstract class ResponseBody {
    abstract fun bytes(): ByteArray
    abstract fun byteStream(): InputStream
}

class OkHttpClient private constructor(val cache: Cache?, val interceptors: List<Interceptor>) {
    class Builder {
        private var cache: Cache? = null
        private val interceptors = ArrayList<Interceptor>()
        fun cache(cache: Cache): Builder = apply { this.cache = cache }
        fun addInterceptor(interceptor: Interceptor): Builder = apply { interceptors.add(interceptor) }
        fun build(): OkHttpClient = OkHttpClient(cache, interceptors.toList())
    }
}
