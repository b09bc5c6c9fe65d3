// Stand-in for a renamed Retrofit/OkHttp internal (rpc.ClientStream), used by TaggedAdapter: only the members these files call.
package rpc

open class ClientStream {
    @JvmField var method: Any? = null
    @JvmField var state: Any? = null
    @JvmField var useGet: Any? = null
}
