// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class d6_2 {
    public static void a(d6_2 target) {}
    public static void b(d6_2 target) {}
    public static void c(d6_2 target) {}
    public static void a(d6_2 target, String text) {}
    public static void b(d6_2 target, String text) {}
    public static void c(d6_2 target, String text) {}
    public static void a(d6_2 target, String first, String second) {}
    public static void b(d6_2 target, String first, String second) {}
    public static void c(d6_2 target, String first, String second) {}
    public static void d(d6_2 target, String first, String second) {}
    public static void e(d6_2 target, String first, String second) {}
    public static void a(d6_2 target, boolean flag, String text) {}
    public static void b(d6_2 target, boolean flag, String text) {}
}
