// Stand-in for kotlinx.coroutines' BuildersKt.launch / CoroutineScope() (renamed) (renamed internal): only the members this app's files call.
package app.dispatch

object Launchers {
    /**
     * Starts nothing and gives null here, unlike kotlinx-coroutines' launch, which runs the block
     * and returns its Job.
     */
    @JvmStatic
    fun launchTask(scope: Any?, context: Any?, start: Int, block: Any?, flags: Int): Any? = null

    @JvmStatic
    fun newScope(): Any? = null
}
