// Stand-in for a renamed library internal (evaluable.EvaluationException), used by ActionDispatcher: only the members these files call.
package evaluable

open class EvaluationException {
    constructor(a0: Any?, a1: Any?)
    @JvmField var cause: Any? = null
    @JvmField var message: Any? = null
}
