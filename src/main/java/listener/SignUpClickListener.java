/*
 * Handles the sign-up screen's buttons. The gender buttons store a string on the activity, two
 * buttons open WebActivity on the terms or privacy page, and one opens an image picker. Register
 * validates the form and posts a "user_register" request through ApiAsyncTask, with this object as
 * the listener. Both reply callbacks hand off to a new ActionDispatcher built with code 16.
 */
package listener;

import android.content.Intent;
import android.view.View;

import java.io.File;

import app.home.tasks.ApiAsyncTask;
import app.landalia.handler.ActionDispatcher;
import app.online.bahrain.radio1.R;
import config.AppConfig;
import dialog.DialogHelper;
import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.WebActivity;
import listeners.FavouriteListener;

/**
 * Sign-up screen buttons: 0 male, 1 female, 2 back to sign-in, 3 terms, 4 privacy policy, 5 pick a
 * photo, 6 register.
 */
public final class SignUpClickListener implements View.OnClickListener, FavouriteListener {

    public final SignUpActivity activity;
    public final int action;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Only the stored string changes; it is sent later with the register request.
                activity.selectedGender = "Male";
                break;
            case 1:
                activity.selectedGender = "Female";
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "terms.php")
                        .putExtra("page_title", activity.getString(R.string.terms_and_conditions)));
                break;
            case 4:
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "privacy_policy.php")
                        .putExtra("page_title", activity.getString(R.string.privacy_policy)));
                break;
            case 5: {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The picked image comes back to the activity under request code 1. Register
                // attaches a file only when imagePath is non-empty.
                activity.startActivityForResult(intent, 1);
                break;
            }
            // Action 6, and any action not listed above, registers.
            default: {
                String name = activity.fullNameField.getText().toString().trim();
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                if (name.isEmpty()) {
                    activity.fullNameField.setError(activity.getString(R.string.err_cannot_empty));
                    activity.fullNameField.requestFocus();
                } else if (email.isEmpty()) {
                    activity.emailField.setError(activity.getString(R.string.err_email));
                    activity.emailField.requestFocus();
                } else if (password.isEmpty() || !password.equals(activity.confirmPasswordField.getText().toString())) {
                    activity.passwordField.setError(activity.getString(R.string.err_password));
                    activity.passwordField.requestFocus();
                } else if (activity.registerHelper.isNetworkAvailable()) {
                    // An empty imagePath means no file part is sent; otherwise the path is wrapped
                    // as the file to upload.
                    File image = activity.imagePath.isEmpty() ? null : new File(activity.imagePath);
                    new ApiAsyncTask(this, activity.registerHelper.getApiRequest("user_register", 0, "", "", "", "", "",
                            name, email, activity.telephoneField.getText().toString(), "", password,
                            activity.selectedGender, "", image)).execute();
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
                }
                break;
            }
        }
    }

    /** The register reply goes to ActionDispatcher's sign-up handler, which also shows the progress. */
    @Override
    public void onStart() {
        // Each callback builds its own ActionDispatcher, so nothing is kept on this listener
        // between onStart and the result.
        new ActionDispatcher(activity, 16).onStart();
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        // message fills both the data and msg arguments. The name and email are reread from the
        // fields when the reply arrives, so any edits made while waiting are what gets passed.
        new ActionDispatcher(activity, 16).handleSignUpResponse(result, success, message, message,
                activity.fullNameField.getText().toString(), activity.emailField.getText().toString());
    }
}
