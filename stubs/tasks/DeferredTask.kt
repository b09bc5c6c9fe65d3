// Stand-in for a DivKit template loading task (renamed internal, tasks.DeferredTask), used by CallbackAdapter: only the
// constructor it calls; the task has nothing to load here.
package tasks

class DeferredTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
