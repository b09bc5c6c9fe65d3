// Stand-in for kotlin-reflect's KotlinTypeFactory (renamed internal): only the members this app's files call.
package ktypes

/**
 * Always throws here; kotlin-reflect returns a flexible type.
 */
object KTypeFactory {
    @JvmStatic
    fun flexibleOf(lowerBound: SimpleKType, upperBound: SimpleKType): UnwrappedKType = throw UnsupportedOperationException()
}
