// Stand-in for a renamed Retrofit internal (rpc.BackedCall, OkHttpCall): the parse TaskDispatcher calls.
package rpc

import http.HttpResponse

open class BackedCall<T> {
    /**
     * Ignores the response and returns an empty Reply; Retrofit parses it.
     */
    open fun parseResponse(response: HttpResponse): Reply<T> = Reply()
}
