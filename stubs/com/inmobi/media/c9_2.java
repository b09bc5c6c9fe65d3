// Stand-in for InMobi's ad unit controller (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class c9_2 {
    public static void C(c9_2 target, Object info) {}
    public static void z(c9_2 target, Object info) {}
    public static void E(c9_2 target) {}
    public static void D(c9_2 target) {}
    public static void B(c9_2 target) {}
}
