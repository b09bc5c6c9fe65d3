// Stand-in for kotlinx-coroutines' CancellableContinuation (renamed internal): only the members this app's files call.
package app.dispatch;

public class CancellableContinuation {
    public contexts.CoroutineContext context;
    /**
     * Registers nothing here, unlike kotlinx-coroutines, which calls the handler when the
     * continuation is cancelled.
     */
    public void invokeOnCancellation(FutureCancelHandler handler) {}
}
