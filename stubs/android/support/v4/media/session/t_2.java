// Stand-in for androidx.media's PlaybackStateCompat.Api21Impl (renamed internal): hands on to the platform: only the members this app's files call.
package android.support.v4.media.session;

public class t_2 {
    public static android.media.session.PlaybackState.Builder d() { return new android.media.session.PlaybackState.Builder(); }
    public static void x(android.media.session.PlaybackState.Builder builder, int state, long position, float speed, long updateTime) { builder.setState(state, position, speed, updateTime); }
    public static void u(android.media.session.PlaybackState.Builder builder, long bufferedPosition) { builder.setBufferedPosition(bufferedPosition); }
    public static void s(android.media.session.PlaybackState.Builder builder, long actions) { builder.setActions(actions); }
    public static void v(android.media.session.PlaybackState.Builder builder, CharSequence error) { builder.setErrorMessage(error); }
    public static android.media.session.PlaybackState.CustomAction.Builder e(String action, CharSequence name, int icon) { return new android.media.session.PlaybackState.CustomAction.Builder(action, name, icon); }
    public static void w(android.media.session.PlaybackState.CustomAction.Builder builder, android.os.Bundle extras) { builder.setExtras(extras); }
    public static android.media.session.PlaybackState.CustomAction b(android.media.session.PlaybackState.CustomAction.Builder builder) { return builder.build(); }
    public static void a(android.media.session.PlaybackState.Builder builder, android.media.session.PlaybackState.CustomAction action) { builder.addCustomAction(action); }
    public static void t(android.media.session.PlaybackState.Builder builder, long id) { builder.setActiveQueueItemId(id); }
    public static android.media.session.PlaybackState c(android.media.session.PlaybackState.Builder builder) { return builder.build(); }
}
