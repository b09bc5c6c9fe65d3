// Stand-in for a renamed library internal (transport.ResponseBody), used by TaggedAdapter: only the members these files call.
package transport

open class ResponseBody {
    open fun charStream(): Any? = null
    open fun close() {}
}
