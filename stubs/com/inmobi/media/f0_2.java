// Stand-in for InMobi's key-event helper (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class f0_2 {
    public static void a(f0_2 owner, android.app.Activity activity, long delay, boolean flag, e0_2 config) {}
    public static void a(f0_2 owner, android.view.View view, long delay, boolean flag, e0_2 config) {}
}
