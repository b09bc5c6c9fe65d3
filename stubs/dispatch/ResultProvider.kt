// Stand-in for a renamed GMS tasks internal (dispatch.ResultProvider, the Callable of a Tasks.call): only
// the member TaskRunnable calls.
package dispatch

interface ResultProvider {
    fun computeResult(): Any
}
