// Stand-in for a renamed library internal (pool.ObjectPool), used by MultiRoleHolder: only the members these files call.
package pool

open class ObjectPool {
    open fun acquire(): Any? = null
    open fun release(a0: Any?): Any? = null
}
