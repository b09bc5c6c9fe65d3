// Stand-in for a renamed gRPC internal (rpc.ClientStream, OkHttpClientStream): only the members TaggedAdapter uses.
package rpc

open class ClientStream {
    @JvmField var method: Method = Method()
    @JvmField var state: TransportState = TransportState()
    @JvmField var useGet: Boolean = false

    open class Method {
        @JvmField var fullName: Any? = null
    }
}
