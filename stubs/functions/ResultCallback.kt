// Stand-in for a renamed DivKit internal (functions.ResultCallback, a placeholder-loader callback): a one-argument function.
package functions

open class ResultCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
