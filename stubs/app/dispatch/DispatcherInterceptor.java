// Stand-in for kotlinx-coroutines' Delay (renamed internal): only the members this app's files call.
package app.dispatch;

public interface DispatcherInterceptor {
    DisposableHandle invokeOnTimeout(long timeMillis, TimeoutRunnable block, contexts.CoroutineContext context);
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
