package lantevik.landalia.activity;

import android.app.Activity;
import android.app.Application;

import androidx.nemosofts.theme.ThemeEngine;

import org.greenrobot.eventbus.EventBus;

import helper.LaunchHelper;
import prefs.ImageLoader;

/**
 * The app's Application: at start it reads the preferences and the theme engine, sets up the
 * default EventBus and keeps the launch ad helper that the launcher asks for.
 */
public class MyApplication extends Application {

    public ImageLoader preferences;
    public ThemeEngine themeEngine;
    public LaunchHelper launchHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new ImageLoader(this);
        themeEngine = new ThemeEngine(this);
        // Touches the default EventBus once, at start, before any screen or the service posts to
        // it.
        EventBus.getDefault();
        launchHelper = new LaunchHelper();
    }

    /** The launcher that the launch ad is shown over once the licence check passed. */
    public void attachLauncher(Activity launcher) {
        // Replaces any launcher attached earlier.
        launchHelper.activity = launcher;
    }
}
