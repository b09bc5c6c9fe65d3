package billing;

import java.util.ArrayList;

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
        this.callback = activity;
    }

    @Override
    public void onStart() {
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
        }
    }

    @Override
    public void onResult(String result, String status, String message, ArrayList<RadioItem> items) {
        if (activity instanceof ResultListener) {
            ((ResultListener) activity).onResult(result, status, message, items);
        } else if (code == 12) {
            ((lantevik.landalia.activity.RadioByActivity) activity).onLoadResult(result, items);
        }
    }
}
