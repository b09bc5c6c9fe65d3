// Stand-in for a renamed an ad cache internal (adloading.AdCache), used by TaggedAdapter: only the members these files call.
package adloading

open class AdCache {
    @JvmField var ads: Any? = null
}
