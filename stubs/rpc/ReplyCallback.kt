// Stand-in for a renamed Retrofit/OkHttp internal (rpc.ReplyCallback), used by TaskDispatcher: only the members these files call.
package rpc

open class ReplyCallback<T> {
    open fun onFailure(a0: Any?, a1: Any?) {}
    open fun onResponse(a0: Any?, a1: Any?) {}
}
