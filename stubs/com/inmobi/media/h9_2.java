// Stand-in for InMobi's video view (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class h9_2 extends android.view.View {
    public h9_2(android.content.Context context) { super(context); }
    public static void c(h9_2 view, android.media.MediaPlayer mp, int width, int height) {}
}
