// Stand-in for a renamed ad-cache internal (adloading.AdCache): the loaded ads by key.
package adloading

open class AdCache {
    @JvmField val ads: MutableMap<Any?, Any?> = HashMap()
}
