/*
 * Screen for sending a suggestion with a title, a description and an optional image. It keeps the
 * screen on, shows a banner through AppHelper, and sends navigation, image picking and submit to
 * SuggestionClickListener with indices 0 to 2. The picked image returns on request code 1, which
 * updates imagePath and the preview.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.AppUtils;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.online.bahrain.radio1.R;

import listener.SuggestionClickListener;

import java.io.IOException;

import prefs.ImageLoader;

import ui.ActivityHelper;

import utils.AppHelper;

public class SuggestionActivity extends AppCompatActivity {

    /**
     * Used here only for the banner ad at the end of onCreate.
     */
    public AppHelper adHelper;
    public ImageLoader preferenceHelper;
    public ProgressDialog progressDialog;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView suggestionImage;
    /**
     * Empty means no image; onActivityResult replaces it after a successful pick.
     */
    public String imagePath = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keep the screen ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The keep-screen-on flag is added to the window before super.onCreate, so it is in place
        // from the first layout.
        super.onCreate(savedInstanceState);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        adHelper = new AppHelper(this);
        preferenceHelper = new ImageLoader(this);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The navigation listener is attached only when an action bar exists.
            toolbar.setNavigationOnClickListener(
                    new SuggestionClickListener(this, 0));
        }

        progressDialog = new ProgressDialog(SuggestionActivity.this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so back does not close it while it is shown.
        progressDialog.setCancelable(false);

        suggestionImage = findViewById(R.id.iv_sugg);
        descriptionView = findViewById(R.id.et_description);
        titleView = findViewById(R.id.et_title);

        // Index 1 opens image picking, and index 2 submits the title, description and imagePath.
        findViewById(R.id.ll_sugg).setOnClickListener(
                new SuggestionClickListener(this, 1));

        findViewById(R.id.btn_sugg_submit).setOnClickListener(
                new SuggestionClickListener(this, 2));

        // Banner ad
        LinearLayout adView = findViewById(R.id.ll_adView);
        // The second argument is passed as an empty string.
        adHelper.showBannerAd(adView, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful request-code-1 result carrying a URI is used; anything else leaves
        // imagePath and the preview unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Assigned before the bitmap load, so if getBitmap throws an IOException, the new path
            // is kept but the preview stays as before.
            imagePath = AppUtils.getPathFromUri(this, uri);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                suggestionImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
