package app.responses;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.online.bahrain.radio1.R;
import app.radio.list.NotificationAdapter;
import listeners.FavouriteListener;

/**
 * The reply of "remove_notification" for one row of the notification list: the progress window
 * shows while it is sent; once removed, the row at the position leaves the list.
 */
public final class RemoveNotificationResponse implements FavouriteListener {
    public final NotificationAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public RemoveNotificationResponse(NotificationAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        // The dialog is dismissed before any branch, so it closes on every reply.
        progressDialog.dismiss();
        if (result.equals("1") && success.equals("1")) {
            // The row leaves the list before notifyItemRemoved, so the adapter's count already
            // matches when the view animates. position was fixed when the request was made.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else if (result.equals("1")) {
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
