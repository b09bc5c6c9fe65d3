// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class wd_2 {
    public static void a(wd_2 target) {}
}
