// Stand-in for a renamed Retrofit/OkHttp internal (http.ResponseCallback), used by TaggedAdapter: only the members these files call.
package http

interface ResponseCallback {
    fun onResponse(call: HttpCall?, response: HttpResponse)
    fun onFailure(call: HttpCall?, e: Throwable)
}
