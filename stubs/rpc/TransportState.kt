// Stand-in for a renamed library internal (rpc.TransportState), used by TaggedAdapter: only the members these files call.
package rpc

open class TransportState {
    companion object {
        @JvmStatic fun startStream(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
