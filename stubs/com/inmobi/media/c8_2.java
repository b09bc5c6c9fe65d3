// Stand-in for InMobi's audio focus internal (renamed): only the members this app's files call.
package com.inmobi.media;

public class c8_2 {
    public static void a(c8_2 owner, int focusChange) {}
}
