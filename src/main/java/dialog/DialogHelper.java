package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/** The app's message dialogs: a titled one (e.g. unauthorized access) and a plain message. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Not cancelable, so Back and outside taps do nothing and OK is the only way to close it; the
     * button listener runs on that tap.
     */
    public static void showDialog(Activity activity, String title, String message, DialogInterface.OnClickListener button) {
        // A dialog on a finishing activity's window can fail with a bad-token error, so nothing is
        // shown then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, button)
                .show();
    }

    /** A plain message: a dialog on a live activity, otherwise a toast. */
    public static void showMessage(Context context, String message) {
        // A null context shows nothing at all.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
