// Stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi29 (renamed internal): only the members this app's files call.
package android.support.v4.media.session;

public class g_2 {
    public g_2(android.content.Context context, Object token) {}
}
