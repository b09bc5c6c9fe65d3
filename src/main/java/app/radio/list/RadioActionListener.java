/*
 * Handles server replies for the rating and favourite actions on one radio row. Each reply writes
 * the returned values into the adapter's RadioItem at a fixed position and redraws that row. One
 * object serves as both the favourite listener and the connection callback, and each kind of reply
 * arrives through its own method. The result flag "1" means the server was reached; any other
 * value shows a connection error toast.
 */
package app.radio.list;

import android.widget.Toast;

import app.online.bahrain.radio1.R;

import callbacks.ConnectionCallback;
import listeners.FavouriteListener;
import model.RadioItem;

public final class RadioActionListener implements FavouriteListener, ConnectionCallback {

    public final RadioListAdapter adapter;
    /**
     * Index captured at creation, so the update goes to whatever item sits at this index when the
     * reply arrives.
     */
    public final int position;

    public RadioActionListener(RadioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result, String success, String msg, int rating, String rateValue, String rateTotal) {
        // result tells whether the server was reached and success whether the rating was accepted;
        // result "1" with success "0", for example, shows msg without changing the item.
        if (result.equals("1")) {
            if (success.equals("1")) {
                try {
                    ((RadioItem) adapter.items.get(position)).rating = String.valueOf(rating);
                    // The rating count is kept as a string and incremented by one, so "4" becomes "5". A
                    // non-numeric rating throws and is caught, skipping the refresh.
                    int ratingCount = Integer.parseInt(((RadioItem) adapter.items.get(position)).ratingCount) + 1;
                    ((RadioItem) adapter.items.get(position)).ratingCount = String.valueOf(ratingCount);
                    ((RadioItem) adapter.items.get(position)).rateValue = String.valueOf(rateValue);
                    ((RadioItem) adapter.items.get(position)).rateTotalUser = String.valueOf(rateTotal);
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFavouriteResult(String result, String success, String msg) {
        if (result.equals("1")) {
            // The new favourite state is read from the reply text: only this exact message sets
            // true, and any other message from a reached server sets false.
            final boolean isAdd = msg.equals("Added to Favourite");
            ((RadioItem) adapter.items.get(position)).favourite = isAdd;
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the new rating value and total without calling notifyItemChanged, so the row shows
     * them only when it is next bound.
     */
    @Override
    public void onInfoUpdated(String rateValue, String rateTotal) {
        ((RadioItem) adapter.items.get(position)).rateValue = String.valueOf(rateValue);
        ((RadioItem) adapter.items.get(position)).rateTotalUser = rateTotal;
    }
}
