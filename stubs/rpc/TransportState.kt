// Stand-in for a renamed gRPC internal (rpc.TransportState, the OkHttp client stream's transport state): its lock and the start call TaggedAdapter makes.
package rpc

open class TransportState {
    @JvmField val lock = Any()

    companion object {
        @JvmStatic fun startStream(state: TransportState, headers: Headers, path: String) {}
    }
}
