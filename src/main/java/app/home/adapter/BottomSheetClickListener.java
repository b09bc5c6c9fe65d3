/*
 * Runs one action for one radio item when a row of its bottom sheet is tapped, with the action
 * picked by the mode given at construction. Mode 0 opens the playlist dialog, 1 sends a favourite
 * request or opens login, 2 opens the rating dialog, and any other value starts a YouTube search
 * for the title. Each branch reads the item from adapter.items at the stored position, cast to
 * RadioItem, so that index must still hold a RadioItem when the tap arrives. Every branch
 * dismisses the sheet after starting its action.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import dialogs.RatingDialog;

import app.online.bahrain.radio1.R;

import dialogs.PlaylistDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.home.tasks.ApiAsyncTask;
import utils.AppUtils;
import model.RadioItem;

public final  class BottomSheetClickListener implements View.OnClickListener {

    public final NestedSectionAdapter adapter;
    public final BottomSheetDialog dialog;
    /**
     * position indexes adapter.items at tap time, not at construction, and mode selects the switch
     * branch.
     */
    public final int position, mode;

    public BottomSheetClickListener(NestedSectionAdapter adapter, int position, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                new PlaylistDialog(adapter.activity).show(((RadioItem) adapter.items.get(position)).id, ((RadioItem) adapter.items.get(position)).title);
                dialog.dismiss();
                break;
            case  1:
                if (adapter.preferences.isLogged()) {
                    // The favourite request is sent only when logged in and online, and the sheet
                    // is dismissed in every outcome.
                    if (adapter.apiHelper.isNetworkAvailable()) {
                        // The reply goes to NestedSectionResponseHandler, which updates this position's
                        // favourite flag.
                        new ApiAsyncTask(new NestedSectionResponseHandler(adapter, position), adapter.apiHelper.getApiRequest("favourite_post", 0, ((RadioItem) adapter.items.get(position)).id, "", "", "", adapter.preferences.getUserId(), "", "", "", "", "", "", "radio", null)).execute();
                    } else {
                        AppUtils.showMessage(adapter.activity, R.string.err_internet_not_connected, adapter.activity, 0);
                    }
                } else if (!adapter.preferences.isLogged()) {
                    // Without a login no request is sent, and the login screen opens instead.
                    adapter.apiHelper.openLogin();
                }
                dialog.dismiss();
                break;
            case 2:
                // The rating dialog gets the same reply handler as the favourite request, so a
                // rating result updates this position's fields.
                new RatingDialog(this.adapter.activity, new NestedSectionResponseHandler(adapter, position)).O(((RadioItem) adapter.items.get(position)).id, ((RadioItem) adapter.items.get(position)).rateValue, ((RadioItem) adapter.items.get(position)).rateTotalUser);
                dialog.dismiss();
                break;
            // Reached for any mode other than 0, 1 or 2, for example 3.
            default:
                Intent youtube = new Intent(Intent.ACTION_SEARCH);
                // setPackage limits the search intent to that one app, so it resolves only when
                // that package is installed.
                youtube.setPackage("com.google.android.youtube");
                youtube.putExtra("query", ((RadioItem) adapter.items.get(position)).title);
                youtube.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.adapter.activity.startActivity(youtube);
                dialog.dismiss();
                break;
        }
    }
}
