// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class ab_2 {
    public static void b(ab_2 target) {}
    public static void c(ab_2 target) {}
}
