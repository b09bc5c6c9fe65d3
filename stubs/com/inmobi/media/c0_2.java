// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class c0_2 {
    public static void a(Object callback) {}
    public static void c(Object callback) {}
}
