/*
 * Drives a blur-amount seek bar on one of two settings screens. The label follows the bar live,
 * and the value is saved only when the user releases it. Type 0 belongs to
 * SettingDriveModeActivity and saves blur_amount_drive; any other type belongs to
 * SettingNowPlayingActivity and saves blur_amount. The activity field is cast to the screen for
 * the type, so a mismatch throws ClassCastException on release.
 */
package app.landalia.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import config.AppConfig;

import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    public final AppCompatActivity activity;
    public final TextView label;

    public SeekBarListener(AppCompatActivity appCompatActivity, TextView textView, int type) {
        this.type = type;
        this.activity = appCompatActivity;
        this.label = textView;
    }

    private final void onDriveBlurTrackingStarted(SeekBar seekBar) {
    }

    private final void onBlurTrackingStarted(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.type) {
            // Both branches show the raw progress, so type does not matter here, and nothing is
            // stored while dragging.
            case 0 -> this.label.setText(String.valueOf(progress));
            default -> this.label.setText(String.valueOf(progress));
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No action on touch start for either type.
        switch (this.type) {
            case 0:
            default:
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0 -> {
                // Progress is read again at release instead of from the last change event, and the
                // label is reset to it after saving.
                int amount = seekBar.getProgress();
                SharedPreferences.Editor editor = ((SettingDriveModeActivity) this.activity).preferenceHelper.editor;
                editor.putInt("blur_amount_drive", amount);
                editor.apply();
                this.label.setText(String.valueOf(amount));
            }
            default -> {
                int amount = seekBar.getProgress();
                SharedPreferences.Editor editor = ((SettingNowPlayingActivity) this.activity).preferenceHelper.editor;
                editor.putInt("blur_amount", amount);
                editor.apply();
                this.label.setText(String.valueOf(amount));
                // Only the now-playing blur sets needRecreate; the drive-mode key leaves it
                // untouched.
                AppConfig.needRecreate = true;
            }
        }
    }
}
