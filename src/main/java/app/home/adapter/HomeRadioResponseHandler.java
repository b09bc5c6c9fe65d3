package app.home.adapter;

import android.widget.Toast;

import app.online.bahrain.radio1.R;

import callbacks.ConnectionCallback;
import listeners.FavouriteListener;
import utils.AppUtils;

/**
 * Receives the outcome of a rating/info request and of a favourite toggle for one row of
 * HomeRadioAdapter, and writes the result back into that row's RadioItem.
 */
public final class HomeRadioResponseHandler implements ConnectionCallback, FavouriteListener {

    public final HomeRadioAdapter adapter;
    /**
     * Fixed when the handler is created; if the list is reordered or shrunk before the reply
     * arrives, the update lands on whatever item now sits at this index, or throws.
     */
    public final int position;

    public HomeRadioResponseHandler(HomeRadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(String result, String success, String msg, int rating, String rateValue, String rateTotal) {
        // result and success are compared as text "1"; a null value throws here rather than
        // falling into the error branch.
        if (result.equals("1")){
            if (success.equals("1")){
                try {
                    adapter.list_radio.get(position).rating = String.valueOf(rating);
                    // The count goes up by one. An empty or non-numeric count makes parseInt
                    // throw, which the catch swallows, leaving the later fields unchanged.
                    adapter.list_radio.get(position).ratingCount = String.valueOf(Integer.parseInt(adapter.list_radio.get(position).ratingCount) + 1);
                    adapter.list_radio.get(position).rateValue = String.valueOf(rateValue);
                    adapter.list_radio.get(position).rateTotalUser = String.valueOf(rateTotal);
                    // Only this row is redrawn; the other fields are already set by this point.
                    adapter.notifyItemChanged(position);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // The server message is shown whenever result is "1", even if success was not
            // "1" and nothing changed.
            Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showMessage(adapter.activity, R.string.err_server_not_connected, adapter.activity, 0);
        }
    }

    @Override
    public void onInfoUpdated(String updatedRateValue, String updatedRateTotal) {
        // The row is not redrawn here, so new rating values appear only on the next bind.
        adapter.list_radio.get(position).rateValue = String.valueOf(updatedRateValue);
        adapter.list_radio.get(position).rateTotalUser = updatedRateTotal;
    }

    @Override
    public void onFavouriteResult(String result, String success, String msg) {
        if (result.equals("1")){
            // The favourite flag depends on this exact English message; any other text, including
            // a translated one, reads as removed.
            adapter.list_radio.get(position).favourite = msg.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.activity, msg, Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showMessage(adapter.activity, R.string.err_internet_not_connected, adapter.activity, 0);
        }
    }
}
