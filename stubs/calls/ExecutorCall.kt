// Stand-in for a renamed Retrofit internal (calls.ExecutorCall, ExecutorCallbackCall): the executor Dispatcher posts to.
package calls

import java.util.concurrent.Executor

open class ExecutorCall {
    @JvmField var callbackExecutor: Executor = Executor { it.run() }
}
