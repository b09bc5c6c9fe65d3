package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import prefs.ImageLoader;

/** Toasts, the exit dialog and the picked-file path of the screens. */
public final class AppUtils {
    /** The one app dialog open at a time (the confirm dialogs), so a new one replaces it. */
    public static android.app.Dialog dialog;

    private AppUtils() {
    }

    /** Shows the string resource as a toast of the given length (0 short, 1 long) on the second context. */
    public static void showMessage(Context context, int resId, Context target, int length) {
        // The text is read through context but shown on target. length goes straight to Toast
        // (LENGTH_SHORT 0, LENGTH_LONG 1).
        Toast.makeText(target, context.getString(resId), length).show();
    }

    /** "Your Total Credit (N)": the builder's text, the credit count and the suffix, as a toast. */
    public static void showCreditToast(ImageLoader credits, StringBuilder builder, String suffix, Context context, int length) {
        // Appends to the caller's builder, so reusing one builder repeats the text. "Your Total
        // Credit (" with 5 and ")" gives "Your Total Credit (5)".
        builder.append(credits.creditCount());
        builder.append(suffix);
        Toast.makeText(context, builder.toString(), length).show();
    }

    /** Asks before leaving the app. */
    public static void showExitDialog(Activity activity) {
        // This dialog is not kept in AppUtils.dialog, so ShutdownHelper.release() doesn't dismiss
        // it.
        new AlertDialog.Builder(activity)
                .setMessage("Exit?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The file path of a picked content uri, or the uri's own path. */
    public static String getPathFromUri(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor is allowed there.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            // With no row or a null DATA value, the method returns uri.getPath().
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        } catch (RuntimeException exception) {
            exception.printStackTrace();
        }
        return uri.getPath();
    }
}
