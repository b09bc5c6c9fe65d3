package listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.home.tasks.ApiAsyncTask;
import app.online.bahrain.radio1.R;
import dialog.DialogHelper;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import listeners.FavouriteListener;

/**
 * Sign-in screen buttons: 0 remember me, 1 log in, 2 open sign-up, 3 skip, 4 forgotten password,
 * 5 Google sign-in.
 */
public final class SignInClickListener implements View.OnClickListener, FavouriteListener {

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
                activity.rememberCheckBox.setChecked(!activity.rememberCheckBox.isChecked());
                break;
            case 1: {
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                if (email.isEmpty()) {
                    activity.emailField.setError(activity.getString(R.string.err_email));
                    activity.emailField.requestFocus();
                } else if (password.isEmpty()) {
                    activity.passwordField.setError(activity.getString(R.string.err_password));
                    activity.passwordField.requestFocus();
                } else if (activity.loginHelper.isNetworkAvailable()) {
                    new ApiAsyncTask(this, activity.loginHelper.getApiRequest("user_login", 0, "", "", "", "", "", "",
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
    public void onFavouriteResult(String result, String success, String message) {
        activity.progressDialog.dismiss();
        if ("1".equals(result)) {
            if ("1".equals(success)) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                DialogHelper.showMessage(activity, message);
            }
        } else {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        }
    }
}
