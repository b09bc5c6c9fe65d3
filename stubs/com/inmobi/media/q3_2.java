// Stand-in for InMobi's touch handler (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class q3_2 {
    public static boolean a(q3_2 target, android.view.View v, android.view.MotionEvent event) { return false; }
    public static boolean b(q3_2 target, android.view.View v, android.view.MotionEvent event) { return false; }
    public static boolean c(q3_2 target, android.view.View v, android.view.MotionEvent event) { return false; }
    public static boolean d(q3_2 target, android.view.View v, android.view.MotionEvent event) { return false; }
}
