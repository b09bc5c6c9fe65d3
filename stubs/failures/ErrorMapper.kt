// Stand-in for a renamed DivKit internal (failures.ErrorMapper): the capture ViewBindingLambda calls.
package failures

open class ErrorMapper {
    companion object {
        @JvmStatic fun captureException(callback: (Any?) -> Unit, error: Any?, extra: Any?): Any? = null
    }
}
