// Stand-in for androidx.media's PlaybackStateCompat.Api22Impl (renamed internal): hands on to the platform: only the members this app's files call.
package android.support.v4.media.session;

public class u_2 {
    public static void b(android.media.session.PlaybackState.Builder builder, android.os.Bundle extras) { builder.setExtras(extras); }
}
