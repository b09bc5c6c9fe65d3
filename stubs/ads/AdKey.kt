// Stand-in for a renamed ad-cache internal (ads.AdKey): the id TaggedAdapter keys the cache by.
package ads

open class AdKey {
    @JvmField var id: Any? = null
}
