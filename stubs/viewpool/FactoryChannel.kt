// Stand-in for a renamed DivKit internal (viewpool.FactoryChannel, AdvanceViewPool.Channel): only the members ImageBinder uses; no view is pre-created here.
package viewpool

import android.view.View
import profiling.SessionProfiler

open class FactoryChannel(
    tag: String,
    profiler: Any?,
    sessionProfiler: SessionProfiler?,
    factory: ViewFactory,
    creator: ViewCreator,
    @JvmField var capacity: Int
) {
    /**
     * Always throws; DivKit's returns a pooled view.
     */
    open fun extractView(): View = throw IllegalStateException("No view pool here")
}
