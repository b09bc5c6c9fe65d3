// Stand-in for a renamed WorkManager internal (q3.WorkerRunner, WorkerWrapper): only the two fields TaskRunnable reads.
package q3

import androidx.work.ListenableWorker
import r3.SettableFuture

open class WorkerRunner {
    @JvmField var future: SettableFuture<Any?> = SettableFuture()
    lateinit var worker: ListenableWorker
}
