package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.support.v4.media.session.s_2;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.adcolony.sdk.d3;

import app.home.tasks.ApiAsyncTask;
import app.landalia.loader.ContentLoadTask;
import app.online.bahrain.radio1.R;
import callbacks.ConnectionCallback;
import prefs.ImageLoader;
import utils.AppHelper;

/**
 * The rating dialog of a station (its first callers named it androidx.appcompat.widget.w_2): the
 * station's rating and count on top, the user's own earlier rating and review loaded with
 * "get_rating" (ApiAsyncTask mode 1 on the d3 view holder), and a new one sent with "rating"
 * (ContentLoadTask kind 5 on the s_2 holder: b this dialog, c the rating, d the review); the
 * callback h gets the replies.
 */
public final class RatingDialog {
    /** The activity. */
    public final Activity f;
    /** The progress window shown while the rating is sent. */
    public final ProgressDialog g;
    /** The ConnectionCallback told of the replies. */
    public final Object h;
    public final AppHelper helper;
    public final ImageLoader preferences;
    public AlertDialog dialog;

    public RatingDialog(Activity activity, ConnectionCallback callback) {
        this.f = activity;
        this.h = callback;
        this.helper = new AppHelper(activity);
        this.preferences = new ImageLoader(activity);
        this.g = new ProgressDialog(activity);
        this.g.setMessage(activity.getString(R.string.loading));
        this.g.setCancelable(false);
    }

    /** Shows the dialog for a station with its average rating and its count of ratings. */
    public void O(String id, String rateValue, String rateTotal) {
        // A signed-out user gets the sign-in screen and no dialog is built.
        if (!preferences.isLogged()) {
            helper.openLogin();
            return;
        }
        LinearLayout layout = new LinearLayout(f);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels. At density 2.0 the padding is 32 px; at 1.5 it is 24 px.
        int padding = (int) (16 * f.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(f);
        // The two strings are shown as given, e.g. "4.5 (12)", with no formatting.
        titleView.setText(rateValue + " (" + rateTotal + ")");
        RatingBar ratingBar = new RatingBar(f);
        ratingBar.setNumStars(5);
        // Whole-star steps, so the int cast in send drops no fraction.
        ratingBar.setStepSize(1.0F);
        EditText reviewField = new EditText(f);
        ProgressBar progressBar = new ProgressBar(f);
        layout.addView(titleView);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(reviewField);
        layout.addView(progressBar);

        dialog = new AlertDialog.Builder(f)
                .setTitle(R.string.rate)
                .setView(layout)
                .setPositiveButton(R.string.submit, (d, which) -> send(id, ratingBar.getRating(), reviewField.getText().toString()))
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // The dialog is shown before the earlier rating is asked for. The progress bar stays
        // inside it until the reply arrives.
        dialog.show();

        // The earlier rating is asked for only with a network. Offline, the bar is hidden and the
        // fields start empty.
        if (helper.isNetworkAvailable()) {
            d3 holder = new d3();
            holder.b = progressBar;
            holder.c = ratingBar;
            holder.d = reviewField;
            holder.f = titleView;
            holder.g = this;
            new ApiAsyncTask(holder, helper.getApiRequest("get_rating", 0, id, "", "", "", preferences.getUserId(),
                    "", "", "", "", "", "", "", null)).execute();
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void send(String id, float rating, String review) {
        // A rating of 4.0 is sent as "4". No stars selected sends "0".
        String value = String.valueOf((int) rating);
        // Slot 6 holds the rating, slot 7 the user id and slot 11 the review, the same layout as
        // "report".
        new ContentLoadTask(new s_2(this, value, review), helper.getApiRequest("rating", 0, id, "", "", value,
                preferences.getUserId(), "", "", "", review, "", "", "", null)).execute();
    }

    /** Ends the dialog once the rating reply has been handed on. */
    public void w() {
        // Each window is closed only if it is showing, so repeated calls do nothing more.
        if (g.isShowing()) {
            g.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
