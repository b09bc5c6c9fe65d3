// Stand-in for androidx.media's MediaSessionCompat (androidx.media is not served here): only the members this app's files call.
package android.support.v4.media.session;

public class MediaSessionCompat {
    public static class QueueItem {
    public android.support.v4.media.MediaDescriptionCompat b;
    public long c;
    public android.media.session.MediaSession.QueueItem d;
    }
}
