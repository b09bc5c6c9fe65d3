// Stand-in for a renamed library internal (rpc.BackedCall), used by TaskDispatcher: only the members these files call.
package rpc

open class BackedCall<T> {
    open fun parseResponse(a0: Any?): Any? = null
}
