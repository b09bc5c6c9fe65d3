// Stand-in for ExoPlayer-ui's PlayerNotificationManager (ExoPlayer-ui is not served here; renamed internal): only the members this app's files call.
package app.player.ui;

public class PlaybackController {
    public android.os.Handler handler;
}
