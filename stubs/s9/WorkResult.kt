// Stand-in for a renamed WorkManager internal (s9.WorkResult, the delegate worker's startWork() future), used by TaskRunnable: only the type these files need.
package s9

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

abstract class WorkResult : ListenableFuture<ListenableWorker.Result>
