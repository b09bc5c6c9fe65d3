package callback;

import android.app.ProgressDialog;

import launcher.MultiRoleHolder;
import listeners.FavouriteListener;

/**
 * Gets the reply to a purchase "transaction" report sent by MultiRoleHolder kind 7: the holder's
 * progress dialog shows while it is sent and closes on the reply.
 */
public final class TransactionListener implements FavouriteListener {
    /**
     * The holder's secondary field must hold a ProgressDialog, because both methods cast it.
     */
    public final MultiRoleHolder holder;

    public TransactionListener(MultiRoleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        ((ProgressDialog) holder.secondary).show();
    }

    /**
     * The reply's values are ignored; every reply only closes the dialog.
     */
    @Override
    public void onFavouriteResult(String result, String success, String message) {
        ((ProgressDialog) holder.secondary).dismiss();
    }
}
