/*
 * Click handler for the profile edit screen: 0 closes it, 1 opens an image picker, and any other
 * code validates the form and sends an edit_profile request in the background. That request
 * reports to a CallbackHandler built with code 18. The picker's result returns to the activity
 * under request code 1, and saving reads the chosen picture from the activity's imagePath.
 */
package app.landalia.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

import dialog.DialogHelper;

import app.online.bahrain.radio1.R;

import app.home.tasks.ApiAsyncTask;

import handlers.CallbackHandler;

import lantevik.landalia.activity.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_PICK_IMAGES), 1);
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default:
                activity.nameEdit.setError(null);
                activity.emailEdit.setError(null);
                activity.confirmPasswordEdit.setError(null);

                Boolean check;
                // Checks run in order, and only the first failure is marked and focused. Example:
                // with both name and email empty, only the name field shows an error.
                if (activity.nameEdit.getText().toString().trim().isEmpty()) {
                    activity.nameEdit.setError(activity.getString(R.string.err_cannot_empty));
                    activity.nameEdit.requestFocus();
                    check = false;
                } else if (activity.emailEdit.getText().toString().trim().isEmpty()) {
                    activity.emailEdit.setError(activity.getString(R.string.err_email));
                    activity.emailEdit.requestFocus();
                    check = false;
                } else if (activity.passwordEdit.getText().toString().endsWith(" ")) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_pass_end_space));
                    activity.passwordEdit.requestFocus();
                    check = false;
                } else if (!activity.passwordEdit.getText().toString().trim().equals(activity.confirmPasswordEdit.getText().toString().trim())){
                    activity.confirmPasswordEdit.setError(activity.getString(R.string.err_password));
                    activity.confirmPasswordEdit.requestFocus();
                    check = false;
                } else {
                    check = true;
                }

                if (check) {
                    if (activity.api.isNetworkAvailable()) {
                        // Text fields are sent untrimmed; when no image was picked, imagePath is
                        // empty and null is sent as the file.
                        new ApiAsyncTask(new CallbackHandler(activity,18), activity.api.getApiRequest("edit_profile",
                                0, "", "", "", "",
                                activity.session.getUserId(), activity.nameEdit.getText().toString(),
                                activity.emailEdit.getText().toString(), activity.phoneEdit.getText().toString(), "",
                                activity.passwordEdit.getText().toString(), "", "",
                                activity.imagePath.isEmpty() ? null : new File(activity.imagePath))).execute();
                    } else {
                        // Without a network, nothing is sent and the form keeps its values.
                        DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
                    }
                }
                break;
        }
    }
}
