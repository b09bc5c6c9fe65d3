// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class b6_2 {
    public static void a(b6_2 target, cb_2 view, android.content.Context context) {}
    public static void b(b6_2 target) {}
    public static void c(b6_2 target) {}
    public static void d(b6_2 target) {}
    public static void e(b6_2 target) {}
}
