// Stand-in for kotlinx-coroutines' ExecutorCoroutineDispatcher (renamed internal): only the members this app's files call.
package app.dispatch;

public abstract class DispatcherBase {
    public abstract void dispatch(contexts.CoroutineContext context, Runnable runnable);
    public void close() {}
    /**
     * Gives null here, unlike kotlinx-coroutines, where the executor is abstract and every
     * dispatcher supplies one.
     */
    public java.util.concurrent.Executor getExecutor() { return null; }
}
