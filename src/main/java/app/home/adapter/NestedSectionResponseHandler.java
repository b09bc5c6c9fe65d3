/*
 * Receives server replies for one item of a NestedSectionAdapter and writes them into the
 * RadioItem at the stored position. onResult applies a rating result, onInfoUpdated stores new
 * rating totals, and onFavouriteResult sets the favourite flag. The bottom sheet listener creates
 * one handler per request for the favourite and rating modes. The position is fixed when the
 * handler is made, so the list must not shift before the reply arrives, or another item gets the
 * update.
 */
package app.home.adapter;

import android.widget.Toast;

import app.online.bahrain.radio1.R;

import callbacks.ConnectionCallback;
import listeners.FavouriteListener;
import utils.AppUtils;
import model.RadioItem;

public final  class NestedSectionResponseHandler implements ConnectionCallback, FavouriteListener {

    public final NestedSectionAdapter adapter;
    public final int position;

    public NestedSectionResponseHandler(NestedSectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {}

    @Override
    public void onResult(String result, String success, String msg, int rating, String rateValue, String rateTotal) {
        // result and success are compared as text, so a null result throws instead of reaching the
        // error branch.
        if (result.equals("1")){
            // When success is not "1", no field changes, but the message below still shows.
            if (success.equals("1")){
                try {
                    ((RadioItem) adapter.items.get(position)).rating = String.valueOf(rating);
                    // The count goes up by one. A non-numeric value throws and is swallowed,
                    // leaving the rating fields unchanged.
                    ((RadioItem) adapter.items.get(position)).ratingCount = String.valueOf(Integer.parseInt(((RadioItem) adapter.items.get(position)).ratingCount) + 1);
                    ((RadioItem) adapter.items.get(position)).rateValue = String.valueOf(rateValue);
                    ((RadioItem) adapter.items.get(position)).rateTotalUser = String.valueOf(rateTotal);
                    // Only this row is redrawn, and only after all four fields have been set.
                    adapter.notifyItemChanged(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Shown whenever result is "1", even if no field was updated.
            Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Any result other than "1" shows the fixed server error string, and the server
            // message is not used.
            AppUtils.showMessage(adapter.activity, R.string.err_server_not_connected, adapter.activity, 0);
        }
    }

    /**
     * The values are stored without notifyItemChanged, so the row shows them only once it is bound
     * again.
     */
    @Override
    public void onInfoUpdated(String updatedRateValue, String updatedRateTotal) {
        ((RadioItem) adapter.items.get(position)).rateValue = String.valueOf(updatedRateValue);
        ((RadioItem) adapter.items.get(position)).rateTotalUser = updatedRateTotal;
    }

    @Override
    public void onFavouriteResult(String result, String success, String msg) {
        if (result.equals("1")){
            ((RadioItem) adapter.items.get(position)).favourite = msg.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Every result other than "1" shows the no-internet message here, unlike onResult,
            // which shows the server error.
            AppUtils.showMessage(adapter.activity, R.string.err_internet_not_connected, adapter.activity, 0);
        }
    }
}
