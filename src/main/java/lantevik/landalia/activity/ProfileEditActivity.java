/*
 * Lets the user edit their profile. onCreate fills the name, phone and email fields and the
 * picture from values held in the session preferences, passing each stored string through
 * session.codec.decode before use. The password and confirm fields are enabled only when the
 * decoded login type equals "Normal". A ProfileEditClickListener with index 1 goes on the picture
 * area and one with index 2 on the update button. onActivityResult accepts a picked image for
 * request code 1, records its path in imagePath and shows it as a preview.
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

import utils.AppUtils;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.ImageHelperView;

import app.online.bahrain.radio1.R;

import com.squareup.picasso.Picasso;

import app.landalia.listeners.ProfileEditClickListener;

import java.io.IOException;


import prefs.ImageLoader;

import utils.AppHelper;

import ui.ActivityHelper;

public class ProfileEditActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public AppHelper api;
    public ImageLoader session;
    public ProgressDialog progressDialog;
    public EditText nameEdit, emailEdit, phoneEdit, passwordEdit, confirmPasswordEdit;
    public ImageHelperView profileImage;
    /**
     * Stays empty until an image is picked, then holds the path that AppUtils.getPathFromUri
     * returns for the picked Uri.
     */
    public String imagePath = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile_edit;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All checks must pass: request code 1, RESULT_OK, and a non-null intent carrying a
        // non-null Uri. A cancelled pick or any other request leaves both imagePath and the
        // picture unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();
            // The picked path is kept before decoding, so it is kept even if building the preview
            // bitmap below fails.
            imagePath = AppUtils.getPathFromUri(this,selectedImageUri);
            try {
                // MediaStore.Images.Media.getBitmap decodes the whole image into memory to build
                // this preview.
                Bitmap selectedImageBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
                profileImage.setImageBitmap(selectedImageBitmap);
            } catch (IOException e) {
                // On failure the old picture stays on screen, while imagePath already names the
                // newly picked file.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);
        ActivityHelper.setupAuthScreen(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Index 0 handles the toolbar's navigation button; indexes 1 and 2 below handle the
        // picture area and the update button.
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this, 0));

        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        api = new AppHelper(this);
        session = new ImageLoader(this);

        nameEdit = findViewById(R.id.editText_profedit_name);
        emailEdit = findViewById(R.id.editText_profedit_email);
        phoneEdit = findViewById(R.id.editText_profedit_phone);
        passwordEdit = findViewById(R.id.editText_profedit_password);
        confirmPasswordEdit = findViewById(R.id.editText_profedit_cpassword);

        // Password fields are editable only for "Normal" logins
        String loginType = session.sharedPreferences.getString("loginType", "");
        // Only the exact decoded value "Normal" enables the two password fields; any other value
        // disables both.
        if (session.codec.decode(loginType).equals("Normal")){
            confirmPasswordEdit.setEnabled(true);
            passwordEdit.setEnabled(true);
        }else {
            confirmPasswordEdit.setEnabled(false);
            passwordEdit.setEnabled(false);
        }

        profileImage = findViewById(R.id.iv_profile_edit);
        // The catch covers both decoding and starting the Picasso load, so a failure here is only
        // logged and the screen still opens.
        try {
            String profile = session.sharedPreferences.getString("profile", "");
            // Picasso shows the user_photo placeholder while the stored picture loads, then puts
            // the loaded image into the view.
            Picasso.get()
                    .load(session.codec.decode(profile))
                    .placeholder(R.drawable.user_photo)
                    .into(profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rl_profile_edit).setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.ll_update_btn).setOnClickListener(new ProfileEditClickListener(this, 2));

        // Name and mobile are read from raw preferences and decoded here, whereas email comes from
        // session.getEmail() without a decode at this point.
        String name = session.sharedPreferences.getString("name", "");
        nameEdit.setText(session.codec.decode(name));
        String mobile = session.sharedPreferences.getString("mobile", "");
        phoneEdit.setText(session.codec.decode(mobile));
        emailEdit.setText(session.getEmail());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
