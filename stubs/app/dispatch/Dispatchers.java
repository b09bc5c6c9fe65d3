// Stand-in for kotlinx-coroutines' Dispatchers (renamed internal): only the members this app's files call.
package app.dispatch;

public class Dispatchers {
    public static final DispatcherBase Default = new DispatcherBase() {
    // Starts a new thread per task here, unlike kotlinx-coroutines' Default, which shares a pool
    // sized to the CPU cores.
    @Override
    public void dispatch(contexts.CoroutineContext context, Runnable runnable) { new Thread(runnable).start(); }
    };
}
