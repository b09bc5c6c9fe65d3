/*
 * Handles the suggestion screen. Back closes it and one button opens an image picker. Submit
 * checks that the title and description are not blank, then posts a "suggestion" request with the
 * signed-in user's id and an optional image. The same object receives the reply: it shows the
 * progress dialog at the start, then on success shows a toast and closes the screen, otherwise
 * shows a message dialog.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import app.home.tasks.ApiAsyncTask;
import app.online.bahrain.radio1.R;
import dialog.DialogHelper;
import lantevik.landalia.activity.SuggestionActivity;
import listeners.FavouriteListener;

/**
 * Suggestion screen: 0 back, 1 pick an image, 2 submit the title, description and image.
 */
public final class SuggestionClickListener implements View.OnClickListener, FavouriteListener {

    public final SuggestionActivity activity;
    public final int action;

    public SuggestionClickListener(SuggestionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 1);
                break;
            }
            default: {
                // Both fields are trimmed, so input made only of whitespace counts as empty.
                String title = activity.titleView.getText().toString().trim();
                String description = activity.descriptionView.getText().toString().trim();
                if (title.isEmpty()) {
                    activity.titleView.setError(activity.getString(R.string.err_cannot_empty));
                    activity.titleView.requestFocus();
                } else if (description.isEmpty()) {
                    activity.descriptionView.setError(activity.getString(R.string.err_cannot_empty));
                    activity.descriptionView.requestFocus();
                } else if (activity.adHelper.isNetworkAvailable()) {
                    // No file part is sent when no image was picked and imagePath is empty.
                    File image = activity.imagePath.isEmpty() ? null : new File(activity.imagePath);
                    new ApiAsyncTask(this, activity.adHelper.getApiRequest("suggestion", 0, "", "", "", title,
                            activity.preferenceHelper.getUserId(), "", "", "", description, "", "", "", image)).execute();
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
                }
                break;
            }
        }
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        activity.progressDialog.dismiss();
        // A result other than "1" means the call failed, shown as a generic server error. With
        // result "1", success "1" shows the message as a toast and closes the screen, and any
        // other success shows the message in a dialog.
        if (!"1".equals(result)) {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        } else if ("1".equals(success)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            DialogHelper.showMessage(activity, message);
        }
    }
}
