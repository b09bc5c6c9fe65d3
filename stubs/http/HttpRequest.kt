// Stand-in for a renamed Retrofit/OkHttp internal (http.HttpRequest), used by ImageBinder: only the members these files call.
package http

open class HttpRequest {
}
