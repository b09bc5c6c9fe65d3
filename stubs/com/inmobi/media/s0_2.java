// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class s0_2 {
    public static void a(s0_2 target) {}
}
