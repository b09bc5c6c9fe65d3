// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class w2_2 {
    public static void a(w2_2 target) {}
}
