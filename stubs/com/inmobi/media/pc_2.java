// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class pc_2 {
    public static void a(pc_2 target, byte flag) {}
}
