// Stand-in for a renamed androidx.core internal (pool.ObjectPool, Pools.Pool as Glide's FactoryPools use it): only the two calls.
package pool

open class ObjectPool {
    open fun acquire(): Any? = null
    /**
     * Always false and keeps nothing here; androidx.core's SimplePool returns true when it stores
     * the instance.
     */
    open fun release(instance: Any?): Boolean = false
}
