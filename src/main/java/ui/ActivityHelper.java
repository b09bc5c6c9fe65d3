package ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import config.AppConfig;

/** The window setup that every screen runs in onCreate before its layout. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Lays the window out edge to edge above the system bars. */
    public static void applyTheme(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Fixes the layout direction to left-to-right. */
    public static void applyLocale(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /** The sign-in and sign-up screens: the keyboard resizes the window. */
    public static void setupAuthScreen(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Keeps the screen on while a recording runs. */
    public static void applyFlags(Activity activity) {
        if (AppConfig.isRecording) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
