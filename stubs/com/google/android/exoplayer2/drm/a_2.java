// Stand-in for an ExoPlayer DRM internal (renamed): only the members this app's files call.
package com.google.android.exoplayer2.drm;

public class a_2 {
    public void a(Object arg) {}
}
