// Stand-in for kotlin-reflect's collectionSizeOrDefault (renamed internal): only the members this app's files call.
package collectionutil

object Iterables {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
