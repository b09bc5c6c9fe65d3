// Stand-in for kotlinx-coroutines' DisposableFutureHandle (renamed internal): only the members this app's files call.
package app.dispatch;

public class FutureHandle implements DisposableHandle {
    public final java.util.concurrent.Future future;
    public FutureHandle(java.util.concurrent.Future future) { this.future = future; }
    public void dispose() { future.cancel(false); }
}
