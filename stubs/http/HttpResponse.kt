// Stand-in for a renamed Retrofit/OkHttp internal (http.HttpResponse), used by TaggedAdapter, TaskDispatcher: only the members these files call.
package http

open class HttpResponse {
    @JvmField var body: Any? = null
    @JvmField var raw: Any? = null
}
