// Stand-in for androidx.media's MediaSessionCompat.QueueItem.Api21Impl (renamed internal): hands on to the platform: only the members this app's files call.
package android.support.v4.media.session;

public class q_2 {
    public static android.media.session.MediaSession.QueueItem a(android.media.MediaDescription description, long id) { return new android.media.session.MediaSession.QueueItem(description, id); }
}
