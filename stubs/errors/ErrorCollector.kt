// Stand-in for a renamed DivKit internal (errors.ErrorCollector), used by Dispatcher: only the members these files call.
package errors

open class ErrorCollector {
}
