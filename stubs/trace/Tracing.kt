// Stand-in for a renamed gRPC internal (trace.Tracing), used by TaggedAdapter: only the members these files call.
package trace

open class Tracing {
    companion object {
        @JvmStatic fun start(): Any? = null
    }
}
