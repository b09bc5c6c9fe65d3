// Stand-in for a renamed Retrofit/OkHttp internal (rpc.Errors), used by TaskDispatcher: only the members these files call.
package rpc

open class Errors {
    companion object {
        /**
         * Always returns null and rethrows nothing, unlike Retrofit's throwIfFatal.
         */
        @JvmStatic fun throwIfFatal(a0: Any?): Any? = null
    }
}
