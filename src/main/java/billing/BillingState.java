package billing;

import android.widget.Toast;

import java.util.ArrayList;

import app.online.bahrain.radio1.R;
import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import utils.AppUtils;

import interfaces.ResultListener;
import lantevik.landalia.activity.ForgotPasswordActivity;
import listeners.FavouriteListener;
import model.RadioItem;

/**
 * A callback holder of the app (nothing of billing in it): the screen it belongs to, a code saying
 * which reply it handles, and an optional inner callback. The replies go on to the screen when the
 * screen takes them; code 7 is the forgotten-password screen's reply.
 */
public final class BillingState implements FavouriteListener, ResultListener {
    public final Object activity;
    public final int code;
    public Object callback;

    public BillingState(Object activity, int code) {
        this.activity = activity;
        this.code = code;
        // This starts as the screen itself; the methods below dispatch on activity and never read
        // it.
        this.callback = activity;
    }

    @Override
    public void onStart() {
        // Order matters. Code 7 is checked before the interface tests, and code 12 is reached only
        // when the screen implements neither FavouriteListener nor ResultListener.
        if (code == 7) {
            ((ForgotPasswordActivity) activity).progressDialog.show();
        } else if (activity instanceof FavouriteListener) {
            ((FavouriteListener) activity).onStart();
        } else if (activity instanceof ResultListener) {
            ((ResultListener) activity).onStart();
        } else if (code == 12) {
            ((lantevik.landalia.activity.RadioByActivity) activity).onLoadStart();
        }
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        if (code == 7) {
            ((ForgotPasswordActivity) activity).showReply(result, message);
        } else if (activity instanceof FavouriteListener) {
            ((FavouriteListener) activity).onFavouriteResult(result, success, message);
        } else if (code == 8 && activity instanceof NSoftsPlayerActivity) {
            // The player's heart: the reply's message says whether the current station is now a favourite
            NSoftsPlayerActivity player = (NSoftsPlayerActivity) activity;
            if (result.equals("1")) {
                // The pager's current page indexes AppConfig.playList, so both must list the same
                // stations in the same order.
                RadioItem item = AppConfig.playList.get(player.songViewPager.getCurrentItem());
                // Only that exact message marks a favourite; any other success message clears the
                // flag.
                item.favourite = message.equals("Added to Favourite");
                player.updateFavIcon(item.favourite);
                Toast.makeText(player, message, Toast.LENGTH_SHORT).show();
            } else {
                AppUtils.showMessage(player, R.string.err_server_not_connected, player, 0);
            }
        }
    }

    @Override
    public void onResult(String result, String status, String message, ArrayList<RadioItem> items) {
        // Unlike the two methods above, this one has no branch for code 7.
        if (activity instanceof ResultListener) {
            ((ResultListener) activity).onResult(result, status, message, items);
        } else if (code == 12) {
            ((lantevik.landalia.activity.RadioByActivity) activity).onLoadResult(result, items);
        }
    }
}
