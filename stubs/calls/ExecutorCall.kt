// Stand-in for a renamed Retrofit/OkHttp internal (calls.ExecutorCall), used by Dispatcher: only the members these files call.
package calls

open class ExecutorCall {
    @JvmField var callbackExecutor: Any? = null
}
