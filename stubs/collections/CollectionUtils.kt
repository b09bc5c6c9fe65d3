// Stand-in for a renamed Kotlin collections helper (collections.CollectionUtils, firstOrNull): only the member MultiCallback calls.
package collections

object CollectionUtils {
    @JvmStatic
    fun firstOrNull(items: Collection<*>?): Any? = items?.firstOrNull()
}
