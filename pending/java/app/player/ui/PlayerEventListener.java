package app.player.ui;

import android.os.Handler;
import android.view.View;

import com.google.android.exoplayer2.metadata.Metadata;

import g6.b1_2;
import g6.d1;
import g6.l2_2;
import g6.n2_2;
import g6.q1_2;
import g6.s1_2;
import g6.t1_2;
import g6.u1_2;
import g6.v1_2;
import g6.w1_2;
import g6.x1_2;

import java.util.List;

import app.radio.list.SongViewHolder;
import player.PlayerManagerHolder;

/**
 * Listener shared by two kinds of owner, chosen by mode. Mode 0 expects a PlaybackController and
 * any other value expects a SongViewHolder. Callbacks whose switch cases are all empty ignore the
 * event in every mode.
 */
public final class PlayerEventListener implements v1_2 {
    public final int mode;
    public final Object owner;

    /**
     * The owner is not checked here. It is cast only when an event acts on it, so an owner that
     * does not match the mode fails with a ClassCastException at that event.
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

    private void reportPlayerError(q1_2 playerError) {
    }

    private void clearPlayerError(q1_2 playerError) {
    }

    private void logPlayerError(q1_2 playerError) {
    }

    private void updateTrackFlag(int index, boolean flag) {
    }

    private void onDeviceVolume(int volume) {
    }

    private void onPositionChange(w1_2 oldPositionInfo, w1_2 newPositionInfo, int reason) {
    }

    private void onRendererState(int state) {
    }

    private void onSeekPosition(w1_2 oldPositionInfo, w1_2 newPositionInfo, int reason) {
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

    private void onTimelineUpdated(l2_2 timeline, int reason) {
    }

    private void onTimelineRefreshed(l2_2 timeline, int reason) {
    }

    private void onTracksUpdated(n2_2 tracks) {
    }

    private void onTrackGroupsUpdated(n2_2 tracks) {
    }

    private void onVideoSizeUpdated(e8.s_2 videoSize) {
    }

    private void onAudioAttributesUpdated(i6.d_2 audioAttributes) {
    }

    private void onVideoSizeRefreshed(e8.s_2 videoSize) {
    }

    private void onAudioAttributesRefreshed(i6.d_2 audioAttributes) {
    }

    private void setVolumeLevel(float volume) {
    }

    private void onCommandsUpdated(t1_2 commands) {
    }

    private void setPlaybackVolume(float volume) {
    }

    private void onCommandsRefreshed(t1_2 commands) {
    }

    private void onCuesUpdated(List cues) {
    }

    private void onCueUpdated(q7.c_2 cue) {
    }

    private void onCuesRefreshed(List cues) {
    }

    private void onCueRefreshed(q7.c_2 cue) {
    }

    private void onEventsUpdated(x1_2 player, u1_2 events) {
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

    private void onMediaItemUpdated(b1_2 mediaItem, int reason) {
    }

    private void onMediaItemRefreshed(b1_2 mediaItem, int reason) {
    }

    private void onMediaMetadataUpdated(d1 mediaMetadata) {
    }

    private void onMediaMetadataRefreshed(d1 mediaMetadata) {
    }

    private void onMetadataUpdated(Metadata metadata) {
    }

    private void onMetadataRefreshed(Metadata metadata) {
    }

    private void onPlayWhenReadyUpdated(int reason, boolean playWhenReady) {
    }

    private void onPlayWhenReadyRefreshed(int reason, boolean playWhenReady) {
    }

    private void onPlaybackParamsUpdated(s1_2 playbackParameters) {
    }

    private void onPlaybackParamsRefreshed(s1_2 playbackParameters) {
    }

    private void onPlaybackStateUpdated(int state) {
    }

    @Override
    public void onAudioAttributesChanged(i6.d_2 audioAttributes) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onAvailableCommandsChanged(t1_2 commands) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onCues(List cues) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onEvents(x1_2 player, u1_2 events) {
        switch (mode) {
            case 0:
                // Acts only when at least one of the listed event flags is set in this batch.
                // Batches with none of them are ignored.
                if (events.a(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    Handler handler = ((PlaybackController) owner).handler;
                    // Coalesces updates. If message 0 is already queued, later event batches share
                    // that one handler pass instead of each queueing another.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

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

    @Override
    public void onMediaItemTransition(b1_2 mediaItem, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onMediaMetadataChanged(d1 mediaMetadata) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(s1_2 playbackParameters) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlayerError(q1_2 error) {
        switch (mode) {
            case 0:
                break;
            default:
                // In any mode other than 0, a player error marks the shared player manager as not
                // playing. Mode 0 ignores errors.
                PlayerManagerHolder.instance.setPlaying(false);
                break;
        }
    }

    @Override
    public void onPlayerErrorChanged(q1_2 error) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (mode) {
            case 0:
                break;
            default:
                // Only state 4 swaps the buttons back to play. Other states leave both buttons
                // unchanged.
                if (playbackState == 4) {
                    SongViewHolder viewHolder = (SongViewHolder) owner;
                    viewHolder.playButton.setVisibility(View.VISIBLE);
                    viewHolder.pauseButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onTimelineChanged(l2_2 timeline, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onTracksChanged(n2_2 tracks) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(e8.s_2 videoSize) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onCues(q7.c_2 cues) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(w1_2 oldPosition, w1_2 newPosition, int reason) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
