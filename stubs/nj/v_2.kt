// Stand-in for DivKit's EvaluableException (minified nj.v_2): only the constructor AppUtils calls.
package nj

open class v_2(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
