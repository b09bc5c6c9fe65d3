// Stand-in for androidx.media's PlaybackStateCompat (androidx.media is not served here): the fields under the minified names the app reads: only the members this app's files call.
package android.support.v4.media.session;

public class PlaybackStateCompat {
    public int b;
    public long c;
    public long d;
    public float f;
    public long g;
    public CharSequence i;
    public long j;
    public java.util.List k = new java.util.ArrayList();
    public long l;
    public android.os.Bundle m;
    public android.media.session.PlaybackState n;
    public static class CustomAction {
    public String b;
    public CharSequence c;
    public int d;
    public android.os.Bundle f;
    public android.media.session.PlaybackState.CustomAction g;
    }
}
