/*
 * Handles ExoPlayer listener callbacks according to a mode fixed at construction, so one class
 * serves two kinds of owner. In mode 0 the owner is a PlaybackController: onEvents watches each
 * batch for state, timeline, position, parameter, repeat, shuffle and media-metadata flags and
 * posts message 0 to the controller's handler, keeping at most one pending. In any other mode the
 * owner is a SongViewHolder: a player error clears playWhenReady on the shared PlaybackManager
 * player, and the ended state shows the row's play button and hides its pause button. Every
 * remaining override breaks out of its switch in every mode.
 */
package app.player.ui;

import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.List;

import app.radio.list.SongViewHolder;
import playback.PlaybackManager;

public final class PlayerEventListener implements Player.Listener {
    /**
     * Selects the behaviour: 0 gives the controller refresh in onEvents, and any other value gives
     * the error and ended-state handling. The empty switches name only case 1, but they treat all
     * other values the same way.
     */
    public final int mode;
    /**
     * Cast on use: it must be a PlaybackController when mode is 0 and a SongViewHolder otherwise,
     * or the cast in onEvents or onPlayerStateChanged throws ClassCastException.
     */
    public final Object owner;

    /**
     * Both arguments are kept as given and nothing checks that owner's type matches mode, so a
     * mismatch only shows when the first cast runs.
     */
    public PlayerEventListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void onTimelineIndex(int index) {
    }

    private void onSessionIndex(int index) {
    }

    private void onBufferingState(int state) {
    }

    private void reportPlayerError(PlaybackException playerError) {
    }

    private void clearPlayerError(PlaybackException playerError) {
    }

    private void logPlayerError(PlaybackException playerError) {
    }

    private void updateTrackFlag(int index, boolean flag) {
    }

    private void onDeviceVolume(int volume) {
    }

    private void onPositionChange(Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) {
    }

    private void onRendererState(int state) {
    }

    private void onSeekPosition(Player.PositionInfo oldPositionInfo, Player.PositionInfo newPositionInfo, int reason) {
    }

    private void resetPlaybackState() {
    }

    private void releaseResources() {
    }

    private void setPlaybackSpeedIndex(int index) {
    }

    private void setRepeatIndex(int index) {
    }

    private void setPlayWhenReady(boolean booleanValue) {
    }

    private void setShuffleEnabled(boolean booleanValue) {
    }

    private void setMuted(boolean muted) {
    }

    private void setSkipSilence(boolean skipSilence) {
    }

    private void onSurfaceResized(int width, int height) {
    }

    private void onVideoResized(int width, int height) {
    }

    private void onTimelineUpdated(Timeline timeline, int reason) {
    }

    private void onTimelineRefreshed(Timeline timeline, int reason) {
    }

    private void onTracksUpdated(Tracks tracks) {
    }

    private void onTrackGroupsUpdated(Tracks tracks) {
    }

    private void onVideoSizeUpdated(VideoSize videoSize) {
    }

    private void onAudioAttributesUpdated(AudioAttributes audioAttributes) {
    }

    private void onVideoSizeRefreshed(VideoSize videoSize) {
    }

    private void onAudioAttributesRefreshed(AudioAttributes audioAttributes) {
    }

    private void setVolumeLevel(float volume) {
    }

    private void onCommandsUpdated(Player.Commands commands) {
    }

    private void setPlaybackVolume(float volume) {
    }

    private void onCommandsRefreshed(Player.Commands commands) {
    }

    private void onCuesUpdated(List cues) {
    }

    private void onCueUpdated(com.google.android.exoplayer2.text.CueGroup cue) {
    }

    private void onCuesRefreshed(List cues) {
    }

    private void onCueRefreshed(com.google.android.exoplayer2.text.CueGroup cue) {
    }

    private void onEventsUpdated(Player player, Player.Events events) {
    }

    private void setLoadingFlag(boolean isLoading) {
    }

    private void setPlayingFlag(boolean isPlaying) {
    }

    private void setLoadingState2(boolean isLoading) {
    }

    private void setPlayingState(boolean isPlaying) {
    }

    private void setReadyState(boolean isReady) {
    }

    private void setShuffleState(boolean isShuffled) {
    }

    private void onMediaItemUpdated(MediaItem mediaItem, int reason) {
    }

    private void onMediaItemRefreshed(MediaItem mediaItem, int reason) {
    }

    private void onMediaMetadataUpdated(MediaMetadata mediaMetadata) {
    }

    private void onMediaMetadataRefreshed(MediaMetadata mediaMetadata) {
    }

    private void onMetadataUpdated(Metadata metadata) {
    }

    private void onMetadataRefreshed(Metadata metadata) {
    }

    private void onPlayWhenReadyUpdated(int reason, boolean playWhenReady) {
    }

    private void onPlayWhenReadyRefreshed(int reason, boolean playWhenReady) {
    }

    private void onPlaybackParamsUpdated(PlaybackParameters playbackParameters) {
    }

    private void onPlaybackParamsRefreshed(PlaybackParameters playbackParameters) {
    }

    private void onPlaybackStateUpdated(int state) {
    }

    /**
     * Audio attribute changes are not among the flags onEvents checks, so in mode 0 they cause no
     * controller refresh either.
     */
    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Changes to available commands are also missing from the onEvents flag set, so no mode reacts
     * to them.
     */
    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * No mode draws subtitle cues through this listener; both cue callbacks, the list form and the
     * CueGroup form, end without doing anything.
     */
    @Override
    public void onCues(List cues) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * ExoPlayer calls this after the single-event callbacks of one batch, with all of the batch's
     * flags combined, so one check here covers every matching change in that batch.
     */
    @Override
    public void onEvents(Player player, Player.Events events) {
        switch (mode) {
            case 0:
                // containsAny is true when at least one listed flag is set, so a batch that
                // carries only a volume or cue change matches nothing and posts nothing.
                if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_IS_PLAYING_CHANGED, Player.EVENT_TIMELINE_CHANGED, Player.EVENT_PLAYBACK_PARAMETERS_CHANGED, Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED, Player.EVENT_MEDIA_METADATA_CHANGED)) {
                    // A wrong owner type for mode 0 fails at this cast.
                    Handler handler = ((PlaybackController) owner).handler;
                    // The hasMessages guard merges bursts. If three batches arrive before the
                    // handler runs, the first queues message 0 and the next two find it pending,
                    // so one handler pass serves all three.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                break;
            // Modes other than 0 ignore event batches and act only through onPlayerError and
            // onPlayerStateChanged.
            default:
                break;
        }
    }

    /**
     * Loading changes are not in the onEvents flag set, so they trigger nothing in any mode.
     */
    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 still learns of this change through EVENT_IS_PLAYING_CHANGED in onEvents, so this
     * direct callback adds nothing.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * EVENT_MEDIA_ITEM_TRANSITION is not in the onEvents set, so a transition alone posts no
     * message; it does post one when a listed flag arrives in the same batch.
     */
    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers this change through EVENT_MEDIA_METADATA_CHANGED in onEvents.
     */
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Timed metadata is missing from the onEvents set, and no mode uses it here.
     */
    @Override
    public void onMetadata(Metadata metadata) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers this change through EVENT_PLAY_WHEN_READY_CHANGED in onEvents.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers this change through EVENT_PLAYBACK_PARAMETERS_CHANGED in onEvents.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 sees state changes through EVENT_PLAYBACK_STATE_CHANGED. The ended-state handling for
     * other modes runs in onPlayerStateChanged, not here.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Suppression reason changes are not in the onEvents set, so they trigger nothing.
     */
    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Every mode except 0 clears playWhenReady on the static PlaybackManager player. The owner and
     * its buttons are left unchanged by an error.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        switch (mode) {
            case 0:
                break;
            default:
                PlaybackManager.player.setPlayWhenReady(false);
                break;
        }
    }

    /**
     * A change in the error, including an error being cleared, does nothing in any mode.
     */
    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * This two-argument callback passes playWhenReady together with the state, but only the state
     * is read.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (mode) {
            case 0:
                break;
            // Every mode other than 0 takes this branch, not just mode 1.
            default:
                // Only STATE_ENDED swaps the buttons back to play. Other states leave both buttons
                // unchanged.
                if (playbackState == Player.STATE_ENDED) {
                    // The owner must be a SongViewHolder here, or this cast throws when playback
                    // ends.
                    SongViewHolder viewHolder = (SongViewHolder) owner;
                    viewHolder.playButton.setVisibility(View.VISIBLE);
                    viewHolder.pauseButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Discontinuities reach mode 0 through EVENT_POSITION_DISCONTINUITY in onEvents, so neither
     * overload of this callback does any work.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Rendering the first video frame triggers nothing in any mode.
     */
    @Override
    public void onRenderedFirstFrame() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers this change through EVENT_REPEAT_MODE_CHANGED in onEvents.
     */
    @Override
    public void onRepeatModeChanged(int repeatMode) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers this change through EVENT_SHUFFLE_MODE_ENABLED_CHANGED in onEvents.
     */
    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Skip-silence changes are not in the onEvents set, so they trigger nothing.
     */
    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Surface size changes are missing from the onEvents set, and no mode reacts to them.
     */
    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Mode 0 covers timeline changes through EVENT_TIMELINE_CHANGED in onEvents.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Track changes are not in the onEvents set, so no mode refreshes on them.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Video size changes trigger nothing in any mode.
     */
    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Volume changes are missing from the onEvents set, so they trigger nothing.
     */
    @Override
    public void onVolumeChanged(float volume) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * Like the list form above, cue groups are ignored in every mode.
     */
    @Override
    public void onCues(com.google.android.exoplayer2.text.CueGroup cues) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    /**
     * This three-argument overload is ignored, just like the one-argument form.
     */
    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
