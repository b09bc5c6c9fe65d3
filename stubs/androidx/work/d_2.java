// Stand-in for a WorkManager builder (renamed internal) whose priority field the ad SDK sets: only the members this app's files call.
package androidx.work;

public class d_2 {
    public int a;
}
