/*
 * Handles two player seek bars chosen by type. Type 0 is the volume bar: it writes each progress
 * change to the music stream and updates the volume icon. Any other type is the track position
 * bar, which asks PlayerService to seek once the user releases it. The volume path depends on the
 * activity's volumeSeekEnabled flag, which PanelAnimatorListener clears while the volume bar is
 * animated.
 */
package app.landalia.listeners;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import app.online.bahrain.radio1.R;

import java.util.Objects;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    public final NSoftsPlayerActivity activity;

    public VolumeSeekListener(NSoftsPlayerActivity nSoftsPlayerActivity, int type) {
        this.type = type;
        this.activity = nSoftsPlayerActivity;
    }

    private final void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void onVolumeTrackingStarted(SeekBar seekBar) {
    }

    private final void onSeekTrackingStarted(SeekBar seekBar) {
    }

    private final void onVolumeTrackingStopped(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            case 0:
                // Volume is written only while volumeSeekEnabled is TRUE. PanelAnimatorListener sets it
                // false while its animation runs, so progress changes during that animation don't
                // reach the stream.
                if (Boolean.TRUE.equals(this.activity.volumeSeekEnabled)) {
                    // Passes no flags, so no system volume panel is requested with the change.
                    this.activity.audioService.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            progress,
                            0
                    );
                    // With the icon visible, progress 0 shows the mute icon and any other value
                    // the down icon; with it hidden, the down icon is set regardless.
                    if (this.activity.volumeDownIcon.getVisibility() == View.VISIBLE) {
                        if (progress == 0) {
                            this.activity.volumeDownIcon.setImageResource(R.drawable.ic_volume_mute);
                            return;
                        } else {
                            this.activity.volumeDownIcon.setImageResource(R.drawable.ic_volume_down);
                            return;
                        }
                    }
                    this.activity.volumeDownIcon.setImageResource(R.drawable.ic_volume_down);
                    return;
                }
                return;
            // Other types ignore progress changes and act only on release.
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            // Type 0 needs nothing on release, since each change was already applied.
            case 0:
                break;
            default:
                int progress = seekBar.getProgress();
                try {
                    Intent intent = new Intent(activity, PlayerService.class);
                    intent.setAction("action.ACTION_SEEKTO");
                    // With no PlayerService instance this throws NullPointerException, which the
                    // catch prints, so no seek request is sent.
                    Objects.requireNonNull(PlayerService.getInstance());
                    // progress is a percentage of the duration, sent as milliseconds
                    intent.putExtra("seekto", (long) progress * (int) (PlayerService.getInstance().getTotalDuration() / 1000L) / 100L * 1000L);
                    activity.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
