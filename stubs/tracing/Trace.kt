// Stand-in for gRPC's PerfMark tracing calls (renamed internal): no tracing here.
package tracing

object Trace {
    @JvmStatic
    fun start() {}

    @JvmStatic
    fun attach() {}

    @JvmStatic
    fun link() {}
}
