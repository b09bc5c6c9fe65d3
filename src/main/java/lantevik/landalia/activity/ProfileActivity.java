/*
 * Shows the signed-in user's profile screen. onCreate sets up the toolbar, a non-cancelable
 * progress dialog, the name, email and image views, and six click targets, each a
 * ProfileClickListener told apart by an index from 0 to 6. The profile is requested only when the
 * session reports a login with a non-empty user id; otherwise the login screen is opened instead.
 * loadProfile builds a "user_profile" request and runs a ProfileLoadTask with a BillingState made
 * from this activity and the code 11. onResume repeats that load once each time it finds the
 * static AppConfig.profileUpdated flag set.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.DialogHelper;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import app.online.bahrain.radio1.R;

import network.ApiRequest;

import billing.BillingState;

import app.landalia.listeners.ProfileClickListener;

import app.landalia.loader.ProfileLoadTask;

import config.AppConfig;

import prefs.ImageLoader;

import utils.AppHelper;

import ui.ActivityHelper;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Sent by loadProfile as the numeric second argument of getApiRequest, the slot that
     * RadioByActivity fills with its page number.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both helpers are created in onCreate, so loadProfile must not run before onCreate; onResume
     * follows onCreate in the lifecycle, so its reload has them ready.
     */
    public AppHelper api;
    public ImageLoader session;
    public ProgressDialog progressDialog;
    public TextView nameText, emailText;
    public ImageView profileImage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_profile;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        api = new AppHelper(this);
        session = new ImageLoader(this);

        // Only built and configured here, not shown; setCancelable(false) stops the back key from
        // dismissing it while it is up.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        profileImage = findViewById(R.id.iv_profile);

        // A logged-in session with an empty user id counts as logged out, because the request
        // below sends that id.
        if (session.isLogged() && !session.getUserId().isEmpty()){
            loadProfile();
        }else {
            api.openLogin();
        }

        findViewById(R.id.rl_profile).setOnClickListener(new ProfileClickListener(this, 1));
        findViewById(R.id.iv_notifications).setOnClickListener(new ProfileClickListener(this, 2));
        findViewById(R.id.ll_policy).setOnClickListener(new ProfileClickListener(this, 3));
        findViewById(R.id.ll_terms).setOnClickListener(new ProfileClickListener(this, 4));
        findViewById(R.id.ll_trash).setOnClickListener(new ProfileClickListener(this, 5));
        findViewById(R.id.ll_logout).setOnClickListener(new ProfileClickListener(this, 6));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        // The empty string goes in the same argument where RadioByActivity passes
        // "category_details".
        api.showBannerAd(adContainer, "");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void loadProfile(){
        // With no network, no request is made and only a message dialog appears, so the views keep
        // what they held before.
        if (api.isNetworkAvailable()) {
            ApiRequest request = api.getApiRequest(
                    "user_profile",
                    DEFAULT_VALUE,
                    "",
                    "",
                    "",
                    "",
                    session.getUserId(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    null);

            // The task receives the request, the BillingState built with code 11, and 0;
            // loadProfile starts it and does not read any result.
            new ProfileLoadTask(
                    new BillingState(
                            this,
                            11
                    ),
                    request,
                    0
            ).execute();
        } else {
            DialogHelper.showMessage(this,getString(R.string.err_internet_not_connected));
        }
    }
    @Override
    public void onResume() {
        // Reload after the profile was edited elsewhere
        if(Boolean.TRUE.equals(AppConfig.profileUpdated)){
            // The flag is cleared before reloading, so one change causes one reload rather than
            // one on every resume; Boolean.TRUE.equals also reads a null flag as false.
            AppConfig.profileUpdated = false;
            loadProfile();
        }
        super.onResume();
    }
}
