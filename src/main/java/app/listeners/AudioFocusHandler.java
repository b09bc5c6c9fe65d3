/*
 * Reacts to audio focus changes for one of two owners. Kind 0 hands the change to c8_2.a, while
 * any other kind treats the owner as PlayerService and pauses the shared static player when focus
 * is lost.
 */
package app.listeners;

import android.media.AudioManager;

import lantevik.landalia.activity.PlayerService;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    /** Selects which focus-change handling this instance performs. */
    public final int kind;

    public final Object owner;

    public AudioFocusHandler(Object owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (kind) {
            case 0: {
                com.inmobi.media.c8_2.a((com.inmobi.media.c8_2) owner, focusChange);
                return;
            }
            default: {
                // For non-zero kinds the owner must be a PlayerService, or this cast throws
                // ClassCastException.
                final PlayerService host = (PlayerService) owner;
                // The result is discarded; the call only throws NullPointerException if the owner
                // is null.
                host.getClass();
                // Pause on transient or permanent focus loss
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // A null static player or a failing pause is printed here instead of escaping
                    // the focus callback.
                    try {
                        if (PlayerService.player.isPlaying()) {
                            PlayerService.pausePlayback();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Focus gains and AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK end here with no action, so
                // this listener never resumes playback.
                return;
            }
        }
    }
}
