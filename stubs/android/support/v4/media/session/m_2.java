// Stand-in for androidx.media's MediaSessionCompat.MediaSessionImplApi21 (renamed internal): only the members this app's files call.
package android.support.v4.media.session;

public class m_2 {
    public android.media.session.MediaSession a;
    public Object b;
    public final Object c = new Object();
    public final android.os.RemoteCallbackList d = new android.os.RemoteCallbackList();
    public PlaybackStateCompat e;
    public java.util.List f;
    public int h;
    public int i;
}
