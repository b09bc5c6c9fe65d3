// Stand-in for a renamed OkHttp internal (calls.PendingCall, okhttp3.Call): the cancel ImageBinder's reference calls.
package calls

open class PendingCall {
    /**
     * Does nothing, unlike OkHttp's cancel.
     */
    open fun cancel() {}
}
