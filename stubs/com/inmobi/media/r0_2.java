// Stand-in for InMobi's animation helper (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class r0_2 {
    public static void a(e8_2.a_2 owner, android.view.View view, android.animation.ValueAnimator animator) {}
    public static void b(e8_2.a_2 owner, android.view.View view, android.animation.ValueAnimator animator) {}
}
