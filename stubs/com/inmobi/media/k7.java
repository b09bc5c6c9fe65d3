// Stand-in for InMobi's video view (renamed internal): only the members this app's files call.
package com.inmobi.media;

public class k7 extends android.view.View {
    public k7(android.content.Context context) { super(context); }
    public static void a(k7 view, android.media.MediaPlayer mp, int width, int height) {}
}
