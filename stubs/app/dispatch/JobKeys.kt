// Stand-in for kotlinx.coroutines' Job.Key (renamed) (renamed internal): only the members this app's files call.
package app.dispatch

import kotlin.coroutines.CoroutineContext

object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<*> = kotlinx.coroutines.Job.Key
}
