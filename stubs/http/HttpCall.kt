// Stand-in for a renamed Retrofit/OkHttp internal (http.HttpCall), used by TaggedAdapter, TaskDispatcher: only the members these files call.
package http

interface HttpCall {
    fun parseResponse(a0: Any?): Any? = null
}
