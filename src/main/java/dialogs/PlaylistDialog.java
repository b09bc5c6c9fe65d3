package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import app.adapter.CallbackAdapter;
import app.home.tasks.ApiAsyncTask;
import app.online.bahrain.radio1.R;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.AppUtils;

/**
 * The report dialog of a station: the user writes a message about the item and it is posted with
 * "report" (slot 3 the item id, slot 6 its title, slot 11 the message); CallbackAdapter kind 3
 * shows the progress window and tells the outcome, then calls finishRequest.
 */
public final class PlaylistDialog {
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public final AppHelper helper;
    public final ImageLoader preferences;
    public AlertDialog dialog;

    public PlaylistDialog(Activity activity) {
        this.activity = activity;
        this.helper = new AppHelper(activity);
        this.preferences = new ImageLoader(activity);
        // One progress window per dialog object, reused for every report it sends; not cancelable,
        // so the user cannot leave it while a request runs.
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(activity.getString(R.string.loading));
        this.progressDialog.setCancelable(false);
    }

    /** Shows the dialog for the item; a signed-out user is sent to sign in first. */
    public void show(String id, String title) {
        if (!preferences.isLogged()) {
            helper.openLogin();
            return;
        }
        EditText messageField = new EditText(activity);
        // Kept in a field so finishRequest can close it once the request has ended. The text is
        // read only when Submit is tapped, and an empty message is sent as it is.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.report) + ": " + title)
                .setView(messageField)
                .setPositiveButton(R.string.submit, (d, which) -> send(id, title, messageField.getText().toString()))
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
        dialog.show();
    }

    private void send(String id, String title, String message) {
        // Offline, no request is made and the user is told why.
        if (!helper.isNetworkAvailable()) {
            AppUtils.showMessage(activity, R.string.err_internet_not_connected, activity, 0);
            return;
        }
        // The user id goes in slot 7; every other slot stays empty.
        new ApiAsyncTask(new CallbackAdapter(this, 3), helper.getApiRequest("report", 0, id, "", "", title,
                preferences.getUserId(), "", "", "", message, "", "", "", null)).execute();
    }

    /** Called when the report request has ended, on every outcome. */
    public void finishRequest() {
        // Each window is closed only if it is showing, so a second call, or a call before show,
        // does nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
