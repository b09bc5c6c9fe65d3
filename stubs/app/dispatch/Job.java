// Stand-in for kotlinx-coroutines' Job (renamed internal): only the members this app's files call.
package app.dispatch;

public interface Job {
    void cancel(java.util.concurrent.CancellationException cause);
}
