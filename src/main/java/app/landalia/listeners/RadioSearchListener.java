/*
 * Handles the radio-by screen's search box and list taps. Typed text filters the adapter as the
 * user types. A tap plays the station if the user has credits left; otherwise access is requested
 * through apiRequests.
 */
package app.landalia.listeners;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.radio.list.OnItemActionListener;

import search.ItemFilter;
import handlers.CallbackHandler;

import lantevik.landalia.activity.RadioByActivity;

public final class RadioSearchListener implements SearchView.OnQueryTextListener, OnItemActionListener {

    public final RadioByActivity activity;

    public RadioSearchListener(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Skipped while there is no adapter or searchView.isIconified() is set; the filter is created once and
        // then reused.
        if (activity.adapter != null && !activity.searchView.isIconified()) {
            if (activity.adapter.itemFilter == null) {
                activity.adapter.itemFilter = new ItemFilter(activity.adapter, 2);
            }
            activity.adapter.itemFilter.filter(newText);
            activity.adapter.notifyDataSetChanged();
        }
        // Returns true even when filtering was skipped, so every change counts as handled.
        return true;
    }

    @Override
    public void onItemClick(int position) {
        // Any non-zero count plays; the count is read again after useCredit, so the toast shows
        // what is left after this play.
        if (activity.sessionManager.creditCount() != 0) {
            activity.sessionManager.useCredit();
            activity.playRadio(position);
            Toast.makeText(activity, "Your Total Credit (" + activity.sessionManager.creditCount() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // Without credits, the position goes to requestItemAccess with a CallbackHandler built
            // on this listener and code 19.
            activity.apiRequests.requestItemAccess(position, new CallbackHandler(this, 19));
        }
    }

    @Override
    public void onItemLongClick(int position) {
        activity.apiRequests.handleClick(position, "");
    }
}
