// Stand-in for a renamed Retrofit/OkHttp internal (rpc.Reply), used by TaskDispatcher: only the members these files call.
package rpc

open class Reply<T> {
}
