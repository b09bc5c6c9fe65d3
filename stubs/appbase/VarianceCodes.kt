// Stand-in for kotlin-reflect's Variance to TypeVariance conversion (renamed internal): only the members this app's files call.
package appbase

object VarianceCodes {
    @JvmStatic
    fun toModel(variance: Any?): Int = (variance as Enum<*>).ordinal
}
