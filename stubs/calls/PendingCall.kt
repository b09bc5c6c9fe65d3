// Stand-in for a renamed Retrofit/OkHttp internal (calls.PendingCall), used by ImageBinder: only the members these files call.
package calls

open class PendingCall {
    open fun cancel(): Any? = null
}
