// Stand-in for DivKit's ParsingException (minified lk.e_2): only the constructor AppUtils calls.
package lk

open class e_2(
    @JvmField val reason: f_2,
    message: String,
    cause: Throwable? = null,
    @JvmField val source: Any? = null,
    @JvmField val jsonSummary: String? = null
) : Exception(message, cause)
