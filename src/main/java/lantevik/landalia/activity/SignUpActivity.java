/*
 * Sign-up screen. It collects name, email, phone, password, confirmation, a gender choice and an
 * optional profile picture. Every control goes to SignUpClickListener with indices 0 to 6: two
 * gender buttons, the login link, terms, privacy, the picture area and the register button. A
 * picked image comes back on request code 1, and its path and preview are stored for the register
 * step.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.NonNull;
import utils.AppUtils;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import app.online.bahrain.radio1.R;

import listener.SignUpClickListener;

import java.io.IOException;

import ui.ActivityHelper;

import utils.AppHelper;

public class SignUpActivity extends AppCompatActivity {

    public AppHelper registerHelper;
    public ProgressDialog progressDialog;
    public EditText fullNameField;
    public EditText emailField;
    public EditText telephoneField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    /**
     * Empty until a gender button is chosen; the buttons use listener indices 0 and 1.
     */
    public String selectedGender = "";
    /**
     * Empty until an image is picked; onActivityResult fills it from the returned URI.
     */
    public String imagePath="";
    public ImageHelperView profileImageView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);
        ActivityHelper.setupAuthScreen(this);

        registerHelper = new AppHelper(this);

        progressDialog = new ProgressDialog(SignUpActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.registering));
        // Not cancelable, so back cannot close it while registration is in progress.
        progressDialog.setCancelable(false);

        fullNameField = findViewById(R.id.et_register_full_name);
        emailField = findViewById(R.id.et_register_email);
        telephoneField = findViewById(R.id.et_register_telephone);
        passwordField = findViewById(R.id.et_register_password);
        confirmPasswordField = findViewById(R.id.et_register_confirm_password);

        profileImageView = findViewById(R.id.iv_profile_sign);

        findViewById(R.id.rd_male).setOnClickListener(
                new SignUpClickListener(this, 0));

        findViewById(R.id.rd_female).setOnClickListener(
                new SignUpClickListener(this, 1));

        findViewById(R.id.tv_login_signup).setOnClickListener(
                new SignUpClickListener(this, 2));

        findViewById(R.id.tv_terms).setOnClickListener(
                new SignUpClickListener(this, 3));

        findViewById(R.id.tv_privacy_policy).setOnClickListener(
                new SignUpClickListener(this, 4));

        // Index 5 is the profile picture area, whose picker result arrives in onActivityResult
        // with request code 1.
        findViewById(R.id.rl_sign_up_pro).setOnClickListener(
                new SignUpClickListener(this, 5));

        findViewById(R.id.btn_register).setOnClickListener(
                new SignUpClickListener(this, 6));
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
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks are needed: a cancelled pick or an intent without data is ignored, and
        // imagePath keeps its earlier value.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is set before decoding, so if getBitmap throws, imagePath still holds the
            // new file while the preview keeps the old image.
            imagePath=AppUtils.getPathFromUri(this, uri);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profileImageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
