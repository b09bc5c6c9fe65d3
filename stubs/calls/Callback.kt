// Stand-in for a renamed Retrofit/OkHttp internal (calls.Callback), used by Dispatcher: only the members these files call.
package calls

interface Callback {
    fun onResponse(call: Call, response: Response)
    fun onFailure(call: Call, e: Throwable)
}
