// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class q7_2 {
    public static void a(q7_2 target) {}
}
