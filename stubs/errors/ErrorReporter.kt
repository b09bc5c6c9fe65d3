// Stand-in for a renamed DivKit internal (errors.ErrorReporter), used by DispatchLambda, ImageBinder, ViewBindingLambda: only the members these files call.
package errors

open class ErrorReporter {
    companion object {
        @JvmStatic fun report(a0: Any?, a1: Any?): Any? = null
        @JvmStatic fun reportError(a0: Any?, a1: Any?): Any? = null
    }
}
