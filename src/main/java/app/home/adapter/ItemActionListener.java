/*
 * Handles the choices in a radio item's bottom sheet for HomeRadioAdapter. Each choice acts on the
 * station at position in the adapter's list_radio and then dismisses the sheet. Favouriting goes
 * through ApiAsyncTask, and its reply goes to a HomeRadioResponseHandler for the same adapter and
 * position. The rating dialog reports back to a HomeRadioResponseHandler built the same way.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import dialogs.RatingDialog;
import androidx.fragment.app.FragmentActivity;

import app.home.tasks.ApiAsyncTask;
import app.online.bahrain.radio1.R;

import network.ApiRequest;
import utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.PlaylistDialog;
import prefs.ImageLoader;
import utils.AppHelper;

public final class ItemActionListener implements View.OnClickListener {
    public final int action;
    public final HomeRadioAdapter adapter;
    /**
     * This index into adapter.list_radio is read only on click, so the list must still hold that
     * station at this index when the user taps.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public ItemActionListener(HomeRadioAdapter adapter, int position, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // 0 add to playlist, 1 toggle favourite, 2 the rating dialog, any other value search for the
        // title.
        switch (this.action) {
            case 0:
                FragmentActivity activity = adapter.activity;
                new PlaylistDialog(activity).show(
                        adapter.list_radio.get(position).id, adapter.list_radio.get(position).title);
                dialog.dismiss();
                break;
            case 1:
                ImageLoader loader = adapter.prefs;
                AppHelper helper = adapter.apiHelper;
                // Favouriting needs a logged-in user and a network. Without a network a message is
                // shown, and a logged-out user is sent to login instead; the sheet is dismissed in
                // every case.
                if (loader.isLogged()) {
                    if (helper.isNetworkAvailable()) {
                        HomeRadioResponseHandler responseHandler = new HomeRadioResponseHandler(adapter, position);
                        String id = adapter.list_radio.get(position).id;
                        String userId = adapter.prefs.getUserId();
                        // The request carries the kind "favourite_post", the station id, the user
                        // id and the type "radio", with empty strings in the remaining text slots.
                        ApiRequest request = helper.getApiRequest("favourite_post", 0, id, "", "", "", userId, "", "", "", "", "", "", "radio", null);
                        new ApiAsyncTask(responseHandler, request).execute();
                    } else {
                        FragmentActivity context = adapter.activity;
                        AppUtils.showMessage(context, R.string.err_internet_not_connected, context, 0);
                    }
                } else if (!adapter.prefs.isLogged()) {
                    helper.openLogin();
                }
                dialog.dismiss();
                break;
            case 2:
                activity = adapter.activity;
                HomeRadioResponseHandler listener = new HomeRadioResponseHandler(adapter, position);
                // The dialog gets the station id, its current rating value and the number of users
                // who rated it.
                new RatingDialog(activity, listener)
                        .O(adapter.list_radio.get(position).id, adapter.list_radio.get(position).rateValue, adapter.list_radio.get(position).rateTotalUser);
                dialog.dismiss();
                break;
            default:
                // A search intent for the station's title, limited to one app package.
                Intent intent = new Intent("android.intent.action.SEARCH");
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", adapter.list_radio.get(position).title);
                // Opens the search in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
