// Stand-in for a renamed Glide internal (cachekeys.SchemaKey), used by ActionDispatcher: only the members these files call.
package cachekeys

open class SchemaKey {
    open fun replace(a0: Any?, a1: Any?): Any? = null
    open fun startsWith(a0: Any?): Any? = null
    open fun substring(a0: Any?): Any? = null
}
