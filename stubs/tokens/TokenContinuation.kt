// Stand-in for a renamed WorkManager internal (tokens.TokenContinuation), used by ImageBinder: only the members these files call.
package tokens

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

open class TokenContinuation : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = task
}
