package handlers;

import android.widget.Toast;

import app.home.tasks.ApiAsyncTask;
import app.landalia.listeners.RadioSearchListener;
import app.online.bahrain.radio1.R;
import config.AppConfig;
import dialog.DialogHelper;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.RadioByActivity;
import listeners.FavouriteListener;
import listeners.RewardListener;
import utils.AppUtils;

/**
 * The app's multi-kind handler of the profile screens and the station search.
 * <ul>
 * <li>17 (ProfileActivity): the delete-account dialog's buttons (0 close, 1 no, 2 yes); yes posts
 * "delete_account" and, once done, signs out;</li>
 * <li>18 (ProfileEditActivity): the "edit_profile" reply; a saved profile is stored and closes the screen;</li>
 * <li>19 (RadioSearchListener): the rewarded-ad result of a station; a reward adds the reward
 * credits, spends one and plays the station.</li>
 * </ul>
 */
public final class CallbackHandler implements FavouriteListener, RewardListener {
    public final Object owner;
    public final int kind;

    public CallbackHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A button of the delete-account dialog (kind 17). */
    public void onButtonClick(int index) {
        ProfileActivity activity = (ProfileActivity) owner;
        // The dialog closes for every button; only index 2 (yes) goes on to send the request.
        AppUtils.dialog.dismiss();
        if (index != 2) {
            return;
        }
        // Without a network the request never starts, so onStart's progress dialog is not shown.
        if (activity.api.isNetworkAvailable()) {
            new ApiAsyncTask(this, activity.api.getApiRequest("delete_account", 0, "", "", "", "",
                    activity.session.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            DialogHelper.showMessage(activity, activity.getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public void onStart() {
        // Any kind other than 17 is taken to own a ProfileEditActivity.
        if (kind == 17) {
            ((ProfileActivity) owner).progressDialog.show();
        } else {
            ((ProfileEditActivity) owner).progressDialog.show();
        }
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        if (kind == 17) {
            ProfileActivity activity = (ProfileActivity) owner;
            activity.progressDialog.dismiss();
            // result "1" means the server answered and success "1" means the action was done; any
            // other result shows the connection error.
            if (result.equals("1") && success.equals("1")) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                activity.api.logout();
            } else if (result.equals("1")) {
                DialogHelper.showMessage(activity, message);
            } else {
                DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
            }
        } else {
            ProfileEditActivity activity = (ProfileEditActivity) owner;
            activity.progressDialog.dismiss();
            // A failed save leaves the stored profile untouched and keeps the edit screen open.
            if (result.equals("1") && success.equals("1")) {
                // The stored values (which the edit screen is filled from) follow the saved profile
                activity.session.editor.putString("name", activity.session.codec.encode(activity.nameEdit.getText().toString()))
                        .putString("email", activity.session.codec.encode(activity.emailEdit.getText().toString()))
                        .putString("mobile", activity.session.codec.encode(activity.phoneEdit.getText().toString())).apply();
                // Raised before finish(), so it is already set when the edit screen closes.
                AppConfig.profileUpdated = true;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                activity.finish();
            } else if (result.equals("1")) {
                DialogHelper.showMessage(activity, message);
            } else {
                DialogHelper.showMessage(activity, activity.getString(R.string.err_server_not_connected));
            }
        }
    }

    /** The rewarded-ad result of a station in the search list (kind 19). */
    @Override
    public void onRewardResult(int position, boolean rewarded) {
        RadioByActivity activity = ((RadioSearchListener) owner).activity;
        if (rewarded) {
            // Credits are added before one is spent. With 0 credits and a rewardCredit of 3, the
            // station plays and the toast shows 2.
            activity.sessionManager.addCredit(AppConfig.rewardCredit);
            activity.sessionManager.useCredit();
            activity.playRadio(position);
            // The count is read after the spend, so it is the balance that is left.
            Toast.makeText(activity, "Your Total Credit (" + activity.sessionManager.creditCount() + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
