// Stand-in for a renamed Retrofit internal (http.HttpResponse, retrofit2.Response): the raw response and body the callbacks read.
package http

open class HttpResponse {
    @JvmField var raw = Raw()
    @JvmField var body: Any? = null

    // okhttp3.Response
    open class Raw {
        open fun isSuccessful(): Boolean = false
    }
}
