// Stand-in for a merged library Runnable under a renamed name (here lifecycle's ServiceLifecycleDispatcher.DispatchRunnable, handing on to the real LifecycleRegistry): only the members this app's files call.
package androidx.fragment.app;

public class h_2 implements Runnable {
    public final androidx.lifecycle.LifecycleRegistry registry;
    public final androidx.lifecycle.Lifecycle.Event event;
    private boolean wasExecuted;
    public h_2(androidx.lifecycle.LifecycleRegistry registry, androidx.lifecycle.Lifecycle.Event event) { this.registry = registry; this.event = event; }
    public void run() { if (!wasExecuted) { registry.handleLifecycleEvent(event); wasExecuted = true; } }
}
