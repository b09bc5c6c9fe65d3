// Stand-in for work-runtime-ktx's CoroutineWorker (not served here; a is a minified static): only the members this app's files call.
package androidx.work;

public class CoroutineWorker {
    public static void a(CoroutineWorker worker) {}
}
