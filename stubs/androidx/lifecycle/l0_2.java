// Stand-in for lifecycle-process's ProcessLifecycleOwner (renamed; lifecycle-process is not served here): only the members this app's files call.
package androidx.lifecycle;

public class l0_2 {
    public int b;
    public int c;
    public boolean d;
    public boolean f;
    public androidx.lifecycle.LifecycleRegistry h;
}
