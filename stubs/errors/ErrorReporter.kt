// Stand-in for a renamed DivKit internal (errors.ErrorReporter, the error-collector extensions): the two reports the lambdas make.
package errors

import scope.DivConfiguration

open class ErrorReporter {
    companion object {
        @JvmStatic fun report(view: Any?, error: Throwable) {}
        @JvmStatic fun reportError(configuration: DivConfiguration, error: Any?) {}
    }
}
