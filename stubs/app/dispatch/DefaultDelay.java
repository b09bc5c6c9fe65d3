// Stand-in for kotlinx-coroutines' DefaultDelay (renamed internal): only the members this app's files call.
package app.dispatch;

public class DefaultDelay implements DispatcherInterceptor {
    public static final DefaultDelay INSTANCE = new DefaultDelay();
    public DisposableHandle invokeOnTimeout(long timeMillis, TimeoutRunnable block, contexts.CoroutineContext context) { return null; }
    /**
     * Never resumes the continuation in this stub, unlike kotlinx-coroutines, which resumes it
     * after timeMillis.
     */
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {}
}
