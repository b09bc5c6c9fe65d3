// Stand-in for a renamed Glide internal (poolutil.Pools), used by MultiTypeHolder: only the members these files call.
package poolutil

open class Pools {
    companion object {
        /**
         * Always null here, while Glide's FactoryPools.threadSafe always returns a new pool.
         */
        @JvmStatic fun threadSafe(a0: Any?, a1: Any?): Any? = null
    }
}
