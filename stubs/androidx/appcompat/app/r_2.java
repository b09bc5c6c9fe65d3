// Stand-in for appcompat's SerialExecutor (renamed internal): only the members this app's files call.
package androidx.appcompat.app;

public class r_2 {
    public void d() {}

    public void execute(Runnable runnable) {
        // Runs at once on the calling thread, unlike appcompat, which queues it for another
        // executor.
        runnable.run();
    }
}
