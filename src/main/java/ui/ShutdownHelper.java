package ui;

import utils.AppUtils;

/** What the main screen lets go of when it is destroyed: the one open app dialog. */
public final class ShutdownHelper {

    private ShutdownHelper() {
    }

    public static void release() {
        if (AppUtils.dialog != null) {
            if (AppUtils.dialog.isShowing()) {
                AppUtils.dialog.dismiss();
            }
            // Cleared even when already hidden, so the static field holds no dialog of a destroyed
            // screen.
            AppUtils.dialog = null;
        }
    }
}
