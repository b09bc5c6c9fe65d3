/*
 * Builds and shows a confirmation dialog and keeps it in AppUtils.dialog; confirming ends the
 * activity's whole task, cancelling only closes the dialog.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;

import app.online.bahrain.radio1.R;
import utils.AppUtils;

/** The main screen's exit: asks to confirm, then leaves the app. */
public final class StartAppAdListener {

    private StartAppAdListener() {
    }

    public static void exitApp(Activity activity) {
        // A finishing activity can no longer host a dialog, so nothing is shown then.
        if (activity.isFinishing()) {
            return;
        }
        AppUtils.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.exit)
                .setMessage(R.string.sure_exit)
                .setPositiveButton(R.string.exit, (dialog, which) -> activity.finishAffinity())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
