// Stand-in for an InMobi internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class m4_2 {
    public static void a(m4_2 target) {}
}
