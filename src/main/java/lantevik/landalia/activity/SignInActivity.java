/*
 * Sign-in screen for email and password, with optional Google login. Buttons go to
 * SignInClickListener by index 0 to 5. If the saved "rem" flag is set, the saved email and the
 * decoded "pass" value fill the fields. A Google result on request code 112 is turned into a
 * Firebase credential and handed to GoogleSignInListener. The eye icon switches the password field
 * between hidden and visible text, with the field kept in passwordVisible.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import dialog.DialogHelper;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import app.online.bahrain.radio1.R;

import callbacks.GoogleSignInListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import config.AppConfig;


import listener.SignInClickListener;

import prefs.ImageLoader;

import ui.ActivityHelper;

import utils.AppHelper;

public class SignInActivity extends AppCompatActivity {

    public AppHelper loginHelper;
    public ProgressDialog progressDialog;
    public ImageLoader preferenceHelper;
    public EditText emailField;
    public EditText passwordField;
    public SmoothCheckBox rememberCheckBox;
    public FirebaseAuth firebaseAuth;
    /**
     * getStringExtra returns null when the launching intent carries no "from" extra, so after
     * onCreate this can be null instead of the empty default.
     */
    public String fromSource="";

    /**
     * Starts hidden; the eye button flips it and sets the input type and icon to match.
     */
    public Boolean passwordVisible = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);
        ActivityHelper.setupAuthScreen(this);

        // Kept in a field so onActivityResult can sign in with the Google credential; a failure in
        // the next call is only logged.
        firebaseAuth= FirebaseAuth.getInstance();
        try {
            FirebaseAuth.getInstance().d();
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromSource = getIntent().getStringExtra("from");
        loginHelper = new AppHelper(this);
        preferenceHelper = new ImageLoader(this);

        progressDialog = new ProgressDialog(SignInActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        rememberCheckBox = findViewById(R.id.cb_remember_me);
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_password);

        // Prefill runs only when "remember me" was stored; the saved password is stored encoded
        // and passed through codec.decode before display, and an empty default is decoded when the
        // key is missing.
        if (Boolean.TRUE.equals(preferenceHelper.sharedPreferences.getBoolean("rem", false))) {
            emailField.setText(preferenceHelper.getEmail());
            String savedPassword = preferenceHelper.sharedPreferences.getString("pass", "");
            passwordField.setText(preferenceHelper.codec.decode(savedPassword));
        }

        findViewById(R.id.ll_checkbox).setOnClickListener(
                new SignInClickListener(this, 0));

        findViewById(R.id.tv_login_btn).setOnClickListener(
                new SignInClickListener(this, 1));

        findViewById(R.id.tv_login_signup).setOnClickListener(
                new SignInClickListener(this, 2));

        findViewById(R.id.tv_skip_btn).setOnClickListener(
                new SignInClickListener(this, 3));

        findViewById(R.id.tv_forgot_pass).setOnClickListener(
                new SignInClickListener(this, 4));

        LinearLayout loginGoogle = findViewById(R.id.ll_login_google);
        // The Google row is hidden unless AppConfig.googleLoginEnabled is exactly TRUE, so a null
        // value also hides it.
        loginGoogle.setVisibility(Boolean.TRUE.equals(AppConfig.googleLoginEnabled)?View.VISIBLE:View.GONE);
        loginGoogle.setOnClickListener(
                new SignInClickListener(this, 5));

        ImageView visibilityButton = findViewById(R.id.iv_visibility);
        visibilityButton.setImageResource(Boolean.TRUE.equals(passwordVisible) ?
                R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        // Changing the input type moves the cursor back to the start, so the selection is reset to
        // the end after each toggle.
        visibilityButton.setOnClickListener(v -> {
            if (Boolean.TRUE.equals(passwordVisible)) {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                visibilityButton.setImageResource(R.drawable.ic_login_visibility_off);
                passwordVisible = false;
            } else {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                visibilityButton.setImageResource(R.drawable.ic_login_visibility);
                passwordVisible = true;
            }
            // Move cursor to end of the text
            passwordField.setSelection(passwordField.getText().length());
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 112 is handled here; a resultCode of 0 (RESULT_CANCELED) shows the Google
        // error without reading the intent.
        if (requestCode == 112) {
            try {
                if(resultCode!=0){
                    // getResult throws if the sign-in task failed; the catch below turns that into
                    // the same error message as a cancel.
                    String idToken= GoogleSignIn.getSignedInAccountFromIntent(data)
                            .getResult()
                            .getIdToken();
                    // Only the ID token is supplied; the second argument is null, and completion
                    // is handled by GoogleSignInListener index 13 tied to this activity's
                    // lifecycle.
                    GoogleAuthCredential authCredential= new GoogleAuthCredential(idToken,null);
                    firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(this,
                            new GoogleSignInListener(this, 13));
                } else {
                    DialogHelper.showMessage(this,getString(R.string.err_login_google));
                }
            }catch (Exception e){
                DialogHelper.showMessage(this,getString(R.string.err_login_google));
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void openMainActivity() {
        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        // CLEAR_TOP plus finish keeps the sign-in screen off the back stack once the main screen
        // opens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
