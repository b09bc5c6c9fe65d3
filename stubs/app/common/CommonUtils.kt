// Stand-in for a DivKit executor helper (renamed internal, app.common.CommonUtils), used by CallbackAdapter: only the
// member it calls; the task runs on a background thread.
package app.common

object CommonUtils {
    @JvmStatic
    fun schedule(task: Runnable) {
        Thread(task).start()
    }
}
