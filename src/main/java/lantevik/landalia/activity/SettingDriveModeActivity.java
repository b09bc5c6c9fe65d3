/*
 * Settings screen for drive mode. Its three switches and one blur seek bar show values read from
 * the shared preferences held by an ImageLoader. Changes are handed to DriveModeSwitchListener
 * (indices 0 to 2) and SeekBarListener (index 0), each given this activity.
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

import app.landalia.listeners.SeekBarListener;
import app.landalia.listeners.DriveModeSwitchListener;

import prefs.ImageLoader;

import ui.ActivityHelper;

public class SettingDriveModeActivity extends AppCompatActivity {

    /**
     * Created before super.onCreate, so it exists before any other setup in this activity runs.
     */
    public ImageLoader preferenceHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_drive_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preferenceHelper = new ImageLoader(this);
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        Toolbar toolbar_setting = findViewById(R.id.toolbar_setting);
        setSupportActionBar(toolbar_setting);
        toolbar_setting.setTitle(getResources().getString(R.string.settings));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The back-arrow handler is set only when an action bar exists; without one, the
            // navigation icon does nothing here.
            toolbar_setting.setNavigationOnClickListener(
                    v -> onBackPressed());
        }

        SwitchButton switchDriveButton = findViewById(R.id.switch_drive_color);
        // Each switch reads its own key and defaults to off when the key was never saved.
        switchDriveButton.setChecked(preferenceHelper.sharedPreferences.getBoolean("switch_color_drive", false));
        switchDriveButton.setOnCheckedChangeListener(
                new DriveModeSwitchListener(this, 0));

        SwitchButton driveSnowFall = findViewById(R.id.switch_drive_snow_fall);
        driveSnowFall.setChecked(preferenceHelper.sharedPreferences.getBoolean("drive_snow_fall", false));
        driveSnowFall.setOnCheckedChangeListener(
                new DriveModeSwitchListener(this, 1));

        SwitchButton keepDriveScreenOn = findViewById(R.id.switch_keep_screen);
        keepDriveScreenOn.setChecked(preferenceHelper.sharedPreferences.getBoolean("drive_screen", false));
        keepDriveScreenOn.setOnCheckedChangeListener(
                new DriveModeSwitchListener(this, 2));

        TextView tv_blur = findViewById(R.id.tv_blur);
        SeekBar sb_blur = findViewById(R.id.sb_blur);

        // The blur range is 0 to 15; the seek bar and the label both read "blur_amount_drive" with
        // the same default of 5, so a fresh install shows 5 in both.
        int max = 15;
        sb_blur.setMax(max);
        sb_blur.setProgress(preferenceHelper.sharedPreferences.getInt("blur_amount_drive", 5));
        tv_blur.setText(String.valueOf(preferenceHelper.sharedPreferences.getInt("blur_amount_drive", 5)));
        // The label is passed to the listener along with the activity, and index 0 selects the
        // drive-mode blur behaviour.
        sb_blur.setOnSeekBarChangeListener(
                new SeekBarListener(this, tv_blur, 0));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up in the action bar closes the screen rather than going to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
