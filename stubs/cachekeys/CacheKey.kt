// Stand-in for a renamed Glide internal (cachekeys.CacheKey), used by MultiTypeHolder: only the members these files call.
package cachekeys

open class CacheKey {
    open fun updateDigest(a0: Any?) {}
}
