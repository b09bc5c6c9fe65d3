package playback;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The recordings screen's player: one shared ExoPlayer (made by NotificationAdapter in recordings
 * mode) and the context PlayClickListener builds its data source with.
 */
public final class PlaybackManager {

    /**
     * The field is static, so one player is shared by every instance. clear() drops it.
     */
    public static ExoPlayer player;

    public final Context context;

    public PlaybackManager(Context context, int mode) {
        this.context = context;
    }

    /** Stops and releases the recordings' player when the recordings screen is left. */
    public static void clear() {
        // After the first clear the field is null, so a second call does nothing.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
