// Stand-in for an unidentified ad cache (renamed internal): only the members this app's files call.
package adloading

open class AdCache {
    val ads: MutableMap<Any?, Any?> = HashMap()
}
