// Stand-in for a renamed library internal (adloading.AdCache), used by TaggedAdapter: only the members these files call.
package adloading

open class AdCache {
    @JvmField var ads: Any? = null
}
