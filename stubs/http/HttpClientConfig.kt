// Stand-in for a renamed Retrofit/OkHttp internal (http.HttpClientConfig), used by ImageBinder: only the members these files call.
package http

open class HttpClientConfig {
}
