// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class v1_2 {
    public static void a(v1_2 target) {}
}
