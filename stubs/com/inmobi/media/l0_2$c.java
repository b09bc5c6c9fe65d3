// Stand-in for an InMobi internal (renamed; R8 named the nested class l0_2$c): only the members this app's files call.
package com.inmobi.media;

public class l0_2$c {
    public static void a(l0_2 target) {}
    public static void a(l0_2 target, byte flag) {}
}
