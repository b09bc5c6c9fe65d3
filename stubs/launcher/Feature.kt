// Stand-in for an unidentified library's feature key (renamed internal): only the members this app's files call.
package launcher

enum class Feature {
    DEFAULT;

    fun isCacheable(): Boolean = true
}
