// Stand-in for AppLovin's bundled ExoPlayer-ui internal (renamed): only the members this app's files call.
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 target) {}
}
