// Stand-in for an unidentified ad cache (renamed internal): only the members this app's files call.
package cache

open class ResultCache {
    val entries: MutableMap<Any?, Any?> = HashMap()
}
