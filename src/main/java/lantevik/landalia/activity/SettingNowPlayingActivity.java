/*
 * Settings screen for the now-playing view. It shows a volume switch, a snow-fall switch and a
 * blur seek bar, loaded from an ImageLoader's preferences. Edits go to NowPlayingSwitchListener
 * (indices 0 and 1) and SeekBarListener (index 1). Toolbar navigation and the now-playing row both
 * use NavigationClickListener, with indices 0 and 1.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import app.online.bahrain.radio1.R;

import app.landalia.listeners.NavigationClickListener;
import app.landalia.listeners.SeekBarListener;
import app.landalia.listeners.NowPlayingSwitchListener;

import prefs.ImageLoader;

import ui.ActivityHelper;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public ImageLoader preferenceHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_now_playing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        Toolbar toolbar_setting = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar_setting);
        toolbar_setting.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar_setting.setNavigationOnClickListener(
                    new NavigationClickListener(this, 0));
        }

        // Created after the views and toolbar are set up but before any control reads a saved
        // value.
        preferenceHelper = new ImageLoader(this);

        // Volume change
        SwitchButton volumeSwitch = findViewById(R.id.switch_volume);
        // The volume state comes from getIsVolume, while the snow-fall switch reads its key
        // directly with a default of off.
        volumeSwitch.setChecked(preferenceHelper.getIsVolume());
        volumeSwitch.setOnCheckedChangeListener(
                new NowPlayingSwitchListener(this, 0));

        // Snow Fall
        SwitchButton snowFall = findViewById(R.id.switch_snow_fall);
        snowFall.setChecked(preferenceHelper.sharedPreferences.getBoolean("switch_snow_fall", false));
        snowFall.setOnCheckedChangeListener(
                new NowPlayingSwitchListener(this, 1));

        findViewById(R.id.ll_now_playing).setOnClickListener(
                new NavigationClickListener(this, 1));

        // Blur Image
        TextView tv_blur_now = findViewById(R.id.tv_blur_now);
        SeekBar sb_blur_now = findViewById(R.id.sb_blur_now);

        // The blur range is 0 to 80, and "blur_amount" defaults to 50 for both the bar and its
        // label; index 1 here separates it from the drive-mode bar, which uses index 0.
        int max = 80;
        sb_blur_now.setMax(max);
        sb_blur_now.setProgress(preferenceHelper.sharedPreferences.getInt("blur_amount", 50));
        tv_blur_now.setText(String.valueOf(preferenceHelper.sharedPreferences.getInt("blur_amount", 50)));
        sb_blur_now.setOnSeekBarChangeListener(
                new SeekBarListener(this, tv_blur_now, 1));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up in the action bar finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
