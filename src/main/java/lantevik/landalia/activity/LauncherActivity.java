package lantevik.landalia.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.concurrent.Executors;

import app.home.tasks.ApiAsyncTask;
import app.landalia.listeners.DialogClickListener;
import app.listeners.MultiTaskRunnable;
import app.online.bahrain.radio1.R;
import common.CredentialCodec;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.DisplayUtils;

/**
 * The launcher (splash). It checks the network, then runs the licence check (ApiAsyncTask mode
 * 0) against AppConfig.licenceUrl. On a refusal or a failure the error dialog offers retry and
 * close (DialogClickListener 0 and 1); what follows a pass is in ApiAsyncTask.onPostExecute.
 */
public class LauncherActivity extends AppCompatActivity {

    /** The splash time before the main screen (or the launch ad) follows. */
    public static final long LAUNCH_DELAY_MS = 1000;

    public ProgressBar splashProgress;
    public ImageLoader preferences;
    /** Set by the licence check's pass path before attachLauncher. */
    public Application application;
    /** The MyApplication that MultiTaskRunnable 14 asks for the launch ad. */
    public Application app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        splashProgress = new ProgressBar(this);
        // Hidden at start. The splash layout is built in code, with the bar centred in a plain
        // FrameLayout.
        splashProgress.setVisibility(View.GONE);
        root.addView(splashProgress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        preferences = new ImageLoader(this);
        app = getApplication();
        checkInternetAndLogin();
    }

    /** Runs the licence check when online; otherwise shows the no-internet error (retry, close). */
    public void checkInternetAndLogin() {
        // When offline, no request is made. The dialog's retry calls this method again.
        if (new AppHelper(this).isNetworkAvailable()) {
            new ApiAsyncTask(this, this).execute();
        } else {
            // The same text serves as both the title and the message.
            showErrorDialog(getString(R.string.err_internet_not_connected), getString(R.string.err_internet_not_connected));
        }
    }

    /** The launcher's error dialog: retry runs the check again, close finishes the launcher. */
    public void showErrorDialog(String title, String message) {
        // A reply that arrives after the launcher has closed shows nothing.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so the only ways out are retry (check again) and close (finish).
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, new DialogClickListener(this, 0))
                .setNegativeButton(R.string.close, new DialogClickListener(this, 1))
                .show();
    }

    /** Goes on after the splash time: the launch ad if one is ready, else the main screen. */
    public void delayedLaunch() {
        // Posted on the main looper, so the runnable runs on the main thread after
        // LAUNCH_DELAY_MS.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this, 14), LAUNCH_DELAY_MS);
    }

    /**
     * Signs the saved user in again ("Normal": the saved email and password; "Google": the auth
     * id), then launches. A refused login signs the user out and launches as a guest.
     */
    public void autoLogin(String type, String id) {
        CredentialCodec codec = preferences.codec;
        SharedPreferences prefs = preferences.sharedPreferences;
        String email = codec.decode(prefs.getString("email", ""));
        // Email and name are sent for both types. The password is sent only for "Normal"; any
        // other type sends an empty password.
        String password = "Normal".equals(type) ? codec.decode(prefs.getString("pass", "")) : "";
        String name = codec.decode(prefs.getString("name", ""));
        AppHelper helper = new AppHelper(this);
        Handler main = new Handler(Looper.getMainLooper());
        // The login request runs off the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            JSONObject user = null;
            try {
                // Any failure here (network, a reply that is not JSON, a missing LANTEVIK_APP
                // array or success key) ends in the catch and leaves user null, the same as a
                // refused login.
                JSONObject reply = new JSONObject(DisplayUtils.fetchResponse(helper.getApiRequest("user_login", 0,
                        "", "", "", "", "", name, email, "", id, password, "", type, null)))
                        .getJSONArray("LANTEVIK_APP").getJSONObject(0);
                if ("1".equals(reply.getString("success"))) {
                    user = reply;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied to a final local so the main-thread lambda can capture it.
            JSONObject result = user;
            main.post(() -> {
                if (result != null) {
                    // The auth id and the password are stored again as passed in, and "rem" keeps
                    // its stored value.
                    preferences.saveLogin(result.optString("user_id"), result.optString("user_name"),
                            result.optString("user_phone"), result.optString("user_email"),
                            result.optString("user_image"), result.optString("user_gender"), id,
                            prefs.getBoolean("rem", false), password, type);
                } else {
                    preferences.setLogout();
                }
                // Runs on both paths, so a refused or failed login never blocks the start.
                delayedLaunch();
            });
        });
    }
}
