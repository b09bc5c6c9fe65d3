package ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/** The window setup that every screen runs in onCreate before its layout. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Lays the window out edge to edge above the system bars. */
    public static void setupWindow(Activity activity) {
        // Lets the window draw the status and navigation bar backgrounds itself.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /** Fixes the layout direction to left-to-right. */
    public static void setupDisplay(Activity activity) {
        // Forces left-to-right even under a right-to-left locale.
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

    /** The screens with text fields: the keyboard resizes the window. */
    public static void setupAuthScreen(Activity activity) {
        // Resizing keeps the focused field above the keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

}
