// Stand-in for a renamed WorkManager internal (q3.WorkerRunner), used by TaskRunnable: only the members these files call.
package q3

open class WorkerRunner {
    @JvmField var future: Any? = null
    @JvmField var worker: Any? = null
}
