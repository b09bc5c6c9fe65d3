package auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import app.online.bahrain.radio1.R;
import dialog.DialogHelper;
import lantevik.landalia.activity.SignInActivity;

/**
 * Kind 13: the end of SignInActivity's Firebase sign-in with the Google credential. A failed
 * sign-in shows the Google login error.
 */
public final class GoogleSignInListener implements OnCompleteListener<AuthResult> {

    public final SignInActivity activity;
    public final int kind;

    public GoogleSignInListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        activity.progressDialog.dismiss();
        if (!task.isSuccessful()) {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_login_google));
        }
    }
}
