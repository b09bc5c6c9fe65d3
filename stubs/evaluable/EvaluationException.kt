// Stand-in for a renamed DivKit internal (evaluable.EvaluationException): the expression evaluation failure ActionDispatcher throws.
package evaluable

open class EvaluationException(message: String, cause: Throwable?) : Exception(message, cause)
