// Stand-in for kotlin-reflect's Variance ordinal mapping (renamed internal): only the members this app's files call.
package variance

object VarianceOrdinal {
    @JvmStatic
    fun of(variance: Any?): Int = (variance as Enum<*>).ordinal
}
