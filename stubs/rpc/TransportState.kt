// Stand-in for a renamed Retrofit/OkHttp internal (rpc.TransportState), used by TaggedAdapter: only the members these files call.
package rpc

open class TransportState {
    companion object {
        @JvmStatic fun startStream(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
