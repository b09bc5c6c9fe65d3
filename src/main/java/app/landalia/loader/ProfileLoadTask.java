/*
 * Shows the profile screen's progress dialog, fetches and parses the user_profile reply off the UI
 * thread into fields, then back on the UI thread hides the dialog and either fills in the name,
 * email and picture or shows an error.
 */
package app.landalia.loader;

import android.os.AsyncTask;

import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import app.online.bahrain.radio1.R;
import billing.BillingState;
import dialog.DialogHelper;
import lantevik.landalia.activity.ProfileActivity;
import network.ApiRequest;
import utils.DisplayUtils;

/**
 * Loads the signed-in user's profile (user_profile) and shows its name, email and image on the
 * ProfileActivity that the BillingState carries.
 */
public final class ProfileLoadTask extends AsyncTask<String, String, String> {

    public final BillingState listener;
    public final ApiRequest request;
    public final int kind;
    /**
     * Written by doInBackground and read by onPostExecute; status starts at "0", so an empty array
     * leads to the message branch with an empty message.
     */
    public String status = "0", message = "", name = "", email = "", image = "";

    public ProfileLoadTask(BillingState listener, ApiRequest request, int kind) {
        this.listener = listener;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onPreExecute() {
        ((ProfileActivity) listener.activity).progressDialog.show();
        super.onPreExecute();
    }

    @Override
    public String doInBackground(String... strings) {
        try {
            JSONArray array = new JSONObject(DisplayUtils.fetchResponse(request)).getJSONArray("LANTEVIK_APP");
            // Each array entry overwrites the fields, so with several entries the last one's
            // values are shown.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                status = object.optString("success", "0");
                message = object.optString("MSG", "");
                name = object.optString("user_name", "");
                email = object.optString("user_email", "");
                image = object.optString("user_image", "");
            }
            // "1" only means the reply was fetched and parsed; whether the server accepted is in
            // status.
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public void onPostExecute(String result) {
        ProfileActivity activity = (ProfileActivity) listener.activity;
        activity.progressDialog.dismiss();
        // A fetch or parse failure shows the connection error; a parsed reply whose success is not
        // "1" shows the server's MSG instead.
        if (!"1".equals(result)) {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
        } else if ("1".equals(status)) {
            activity.nameText.setText(name);
            activity.emailText.setText(email);
            // With no image URL, loading is skipped and the current picture stays.
            if (!image.isEmpty()) {
                Picasso.get().load(image).placeholder(R.drawable.user_photo).into(activity.profileImage);
            }
        } else {
            DialogHelper.showMessage(activity, message);
        }
        super.onPostExecute(result);
    }
}
