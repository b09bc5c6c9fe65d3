// Stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi21 (renamed internal): only the members this app's files call.
package android.support.v4.media.session;

public class f_2 {
    public f_2(android.content.Context context, Object token) {}
}
