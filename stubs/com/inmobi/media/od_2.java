// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class od_2 {
    public static void a(od_2 target) {}
}
