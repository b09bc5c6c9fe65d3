// Stand-in for kotlinx-coroutines' DisposableHandle (renamed internal): only the members this app's files call.
package app.dispatch;

public interface DisposableHandle {
    void dispose();
}
