// Stand-in for a renamed Retrofit/OkHttp internal (http.HttpCallback), used by TaskDispatcher: only the members these files call.
package http

import java.io.IOException

interface HttpCallback {
    fun onFailure(call: HttpCall, e: IOException)
    fun onResponse(call: HttpCall, response: HttpResponse)
}
