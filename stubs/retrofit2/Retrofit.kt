// Stand-in for Retrofit as the renamed ad SDK's client names it (Retrofit needs OkHttp and the real okio, which
// stay off the classpath): it builds, but a service made by it is never backed by a server here.
package retrofit2

import okhttp3.OkHttpClient

class Retrofit private constructor() {
    fun <T> create(service: Class<T>): T = throw UnsupportedOperationException("no ad server here")

    class Builder {
        fun addConverterFactory(factory: Any): Builder = this
        fun baseUrl(baseUrl: String): Builder = this
        fun client(client: OkHttpClient): Builder = this
        // Every builder setting is ignored here; Retrofit's build throws IllegalStateException
        // when no base URL was set.
        fun build(): Retrofit = Retrofit()
    }
}
