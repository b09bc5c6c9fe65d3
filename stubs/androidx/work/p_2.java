// Stand-in for a merged library Runnable under a renamed name (here kotlinx-coroutines' ResumeUndispatchedRunnable): only the members this app's files call.
package androidx.work;

public class p_2 implements Runnable {
    public final int kind;
    public p_2(Object owner, boolean flag, Object arg, int kind) { this.kind = kind; }
    public void run() {}
}
