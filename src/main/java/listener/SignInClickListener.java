/*
 * Handles the sign-in screen's buttons and also receives the reply to the login request it starts.
 * A log-in click checks the email and password fields and, if the network is up, runs a LoginTask
 * with this object as listener. onStart shows the progress dialog. onEnd dismisses it and then
 * either saves the login and leaves the screen or shows a message. The Google button instead
 * launches Google's own sign-in intent.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.online.bahrain.radio1.R;
import callbacks.DialogCallback;
import dialog.DialogHelper;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import signin.LoginListener;
import signin.LoginTask;

/**
 * Sign-in screen buttons: 0 remember me, 1 log in, 2 open sign-up, 3 skip, 4 forgotten password,
 * 5 Google sign-in. The login reply (LoginTask) stores the user as a "Normal" login.
 */
public final class SignInClickListener implements View.OnClickListener, LoginListener {

    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Flips the checkbox; its state is read later, when a successful login is saved.
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1: {
                // The email is trimmed but the password is taken as typed, so leading or trailing
                // spaces in a password count.
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                // Checks stop at the first empty field, which gets the error text and focus; no
                // request is sent then.
                if (email.isEmpty()) {
                    activity.emailField.setError(activity.getString(R.string.err_email));
                    activity.emailField.requestFocus();
                } else if (password.isEmpty()) {
                    activity.passwordField.setError(activity.getString(R.string.err_password));
                    activity.passwordField.requestFocus();
                } else if (activity.loginHelper.isNetworkAvailable()) {
                    // The request slots are positional. Only the email, the password and the login
                    // type "Normal" are filled, and no file is attached.
                    new LoginTask(this, activity.loginHelper.getApiRequest("user_login", 0, "", "", "", "", "", "",
                            email, "", "", password, "", "Normal", null)).execute();
                } else {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
                }
                break;
            }
            case 2:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 3:
                activity.openMainActivity();
                break;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default: {
                // Google sign-in: its result comes back to SignInActivity.onActivityResult (112).
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail().build();
                // requestEmail asks Google for the account's email address along with the default
                // sign-in data.
                activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(), 112);
                break;
            }
        }
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, String userId, String userName, String email) {
        // The short reply form delegates to the full one, with empty phone and image.
        onEnd(success, verifyStatus, message, userId, userName, email, "", "");
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, String userId, String userName, String email,
                      String phone, String image) {
        activity.progressDialog.dismiss();
        // A success other than "1" means the request itself failed, so a generic server error is
        // shown. Otherwise verifyStatus decides: "1" logs in, "-1" shows an unauthorized dialog,
        // and anything else shows the server's message.
        if (!"1".equals(success)) {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        } else if ("1".equals(verifyStatus)) {
            // The password is reread from the field when the reply arrives and stored together
            // with the remember-me state.
            activity.preferenceHelper.saveLogin(userId, userName, phone, email, image, "", "", activity.rememberCheckBox.isChecked(),
                    activity.passwordField.getText().toString(), "Normal");
            // Marks the app as already opened and turns on automatic login for later starts.
            activity.preferenceHelper.editor.putBoolean("firstopen", false).putBoolean("autologin", true).apply();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            // When the screen was opened from inside the app ("app"), it just closes back to its
            // caller; otherwise the main screen is opened.
            if ("app".equals(activity.fromSource)) {
                activity.finish();
            } else {
                activity.openMainActivity();
            }
        } else if ("-1".equals(verifyStatus)) {
            DialogHelper.showDialog(activity, activity.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
        } else {
            DialogHelper.showMessage(activity, message);
        }
    }
}
