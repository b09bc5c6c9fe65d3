/*
 * Each toggle of a now-playing switch is written at once through apply on the activity's
 * preference editor, with checked as the stored value. The key depends only on the type given at
 * construction. needRecreate is set to true on every call, whether the switch was turned on or
 * off.
 */
package app.landalia.listeners;

import android.content.SharedPreferences;

import config.AppConfig;

import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Stores a now-playing switch: type 0 is switch_volume, and any other type is switch_snow_fall.
 * Both also set AppConfig.needRecreate.
 */
public final class NowPlayingSwitchListener implements androidx.nemosofts.view.m_2 {

    public final int type;
    public final SettingNowPlayingActivity activity;

    public NowPlayingSwitchListener(SettingNowPlayingActivity settingNowPlayingActivity, int type) {
        this.type = type;
        this.activity = settingNowPlayingActivity;
    }

    @Override
    public final void b(boolean checked) {
        switch (this.type) {
            case 0 -> {
                SharedPreferences.Editor editor = activity.preferenceHelper.editor;
                editor.putBoolean("switch_volume", checked);
                editor.apply();
                AppConfig.needRecreate = true;
            }
            // Any type other than 0 lands here.
            default -> {
                SharedPreferences.Editor editor = activity.preferenceHelper.editor;
                editor.putBoolean("switch_snow_fall", checked);
                editor.apply();
                AppConfig.needRecreate = true;
            }
        }
    }
}
