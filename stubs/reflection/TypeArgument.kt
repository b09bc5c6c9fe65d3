// Stand-in for kotlin's KTypeProjection (renamed internal): only the members this app's files call.
package reflection

open class TypeArgument(val variance: ArgumentVariance?, val type: Any?) {
    companion object {
        @JvmField
        val STAR = TypeArgument(null, null)
    }
}
