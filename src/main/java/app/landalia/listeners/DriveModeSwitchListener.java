/*
 * Persists the drive-mode setting switches. The callback b writes the checked state as a boolean
 * through the activity's preference editor and applies it, with the key chosen by type. No
 * AppConfig flag is touched.
 */
package app.landalia.listeners;

import android.content.SharedPreferences;

import lantevik.landalia.activity.SettingDriveModeActivity;

public final class DriveModeSwitchListener implements androidx.nemosofts.view.m_2 {

    public final int type;
    public final SettingDriveModeActivity activity;

    public DriveModeSwitchListener(SettingDriveModeActivity settingDriveModeActivity, int type) {
        this.type = type;
        this.activity = settingDriveModeActivity;
    }

    @Override
    public final void b(boolean checked) {
        // type is fixed at construction, so each switch needs its own listener instance.
        switch (this.type) {
            case 0 -> {
                SharedPreferences.Editor editor = activity.preferenceHelper.editor;
                editor.putBoolean("switch_color_drive", checked);
                editor.apply();
            }
            case 1 -> {
                SharedPreferences.Editor editor = activity.preferenceHelper.editor;
                editor.putBoolean("drive_snow_fall", checked);
                editor.apply();
            }
            // Any type other than 0 and 1 writes drive_screen.
            default -> {
                SharedPreferences.Editor editor = activity.preferenceHelper.editor;
                editor.putBoolean("drive_screen", checked);
                editor.apply();
            }
        }
    }
}
