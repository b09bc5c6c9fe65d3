// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class u7_2 {
    public static void a(u7_2 target) {}
    public static void b(u7_2 target) {}
    public static void d(u7_2 target) {}
    public static void e(u7_2 target) {}
}
