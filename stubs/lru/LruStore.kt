// Stand-in for a renamed Glide internal (lru.LruStore), used by MultiTypeHolder: only the members these files call.
package lru

open class LruStore {
    constructor(a0: Any?)
    open fun get(a0: Any?): Any? = null
    open fun put(a0: Any?, a1: Any?) {}
}
