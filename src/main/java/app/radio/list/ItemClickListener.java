/*
 * Routes taps on rows of several RecyclerView adapters through one listener, choosing the branch
 * by the action code given at construction: 0 removes a notification through the API, 1 handles
 * radio list rows, 2 handles home radio rows, and any other value handles nested trending rows.
 * Each branch casts the stored adapter and holder to the types it expects, so the action must
 * match the adapter it was built for. For radio rows the purchase flag and the item's premium flag
 * decide which listener callback runs. Notification removal first checks the holder's live
 * position and the network, then starts an asynchronous request whose response object receives the
 * adapter, progress dialog and position.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import utils.AppHelper;
import app.home.adapter.HomeRadioAdapter;
import app.home.adapter.HomeRadioViewHolder;
import app.home.adapter.NestedSectionAdapter;
import app.home.adapter.TrendingViewHolder;
import app.home.tasks.ApiAsyncTask;
import prefs.ImageLoader;
import model.NotificationItem;
import model.RadioItem;
import network.ApiRequest;
import app.online.bahrain.radio1.R;
import app.responses.RemoveNotificationResponse;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row index captured when the listener was created; the premium checks read the item at this
     * index, while most callbacks get the holder's current adapter position, which can differ
     * after inserts or removals.
     */
    public final int position;
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 fall to the default branch.
     */
    public final int action;

    /**
     * Used for notification rows; fixes action to 0 so onClick takes the removal branch.
     */
    public ItemClickListener(NotificationAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.action = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (action) {
            default -> {
                // Nested section trending rows: a premium item for a user who has not purchased
                // goes to onOptionClick, and every other case, including every tap by a purchaser,
                // goes to onItemClick.
                NestedSectionAdapter adapter = (NestedSectionAdapter) this.adapter;
                TrendingViewHolder trendingHolder = (TrendingViewHolder) holder;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        adapter.listener.onItemClick(trendingHolder.getAbsoluteAdapterPosition());
                    } else {
                        if (Boolean.TRUE.equals(((RadioItem) adapter.items.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                            adapter.listener.onOptionClick(trendingHolder.getAbsoluteAdapterPosition());
                        } else {
                            adapter.listener.onItemClick(trendingHolder.getAbsoluteAdapterPosition());
                        }
                    }
                } catch (Exception ex) {
                    // A failed cast or an out-of-range index is printed and the tap is ignored.
                    ex.printStackTrace();
                }
            }
            case 0 -> {
                NotificationAdapter adapter = (NotificationAdapter) this.adapter;
                List<NotificationItem> itemList = (List<NotificationItem>) adapter.items;
                int itemCount = itemList.size();
                // The item is read at the holder's current position, which has none while a
                // removal is under way.
                if (holder.getAbsoluteAdapterPosition() >= 0 && holder.getAbsoluteAdapterPosition() < itemCount) {
                    final int pos = holder.getAbsoluteAdapterPosition();
                    // Without a connection only a toast is shown and the list is left unchanged.
                    if (((AppHelper) adapter.helper).isNetworkAvailable()) {
                        Context context = adapter.context;

                        final ProgressDialog loader = new ProgressDialog(context, R.style.dialogTheme);
                        loader.setMessage(context.getString(com.zenvovel.ads.R.string.loading));

                        // The response object gets the adapter, dialog and position so it can act
                        // on this row once the request finishes.
                        RemoveNotificationResponse asyncResponse = new RemoveNotificationResponse(adapter, loader, pos);

                        String notificationId = itemList.get(pos).id;
                        String userID = ((ImageLoader) adapter.manager).getUserId();

                        // Builds the remove_notification request carrying the notification id and
                        // the user id; the remaining argument slots are passed empty or null.
                        ApiRequest apiRequest = ((AppHelper) adapter.helper).getApiRequest(
                                "remove_notification", 0, notificationId, "", "", "", userID, "", "", "", "", "", "", "", null);

                        // The list is not changed here; any change to it follows from the response
                        // object.
                        new ApiAsyncTask(asyncResponse, apiRequest).execute();
                    } else {
                        Toast.makeText(adapter.context, adapter.context.getString(R.string.err_internet_not_connected),Toast.LENGTH_SHORT).show();
                    }
                }
            }
            case 1 -> {
                RadioListAdapter adapter = (RadioListAdapter) this.adapter;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        // For purchasers the tapped item's id in the displayed list is looked up
                        // in originalItems so the callback receives its unfiltered index. Example:
                        // items is [B] after filtering and originalItems is [A, B, C]; tapping B
                        // gives originalPosition 1. If no id matches, originalPosition stays 0.
                        String selectedId = ((RadioItem) adapter.items.get(holder.getAbsoluteAdapterPosition())).id;
                        int originalPosition = 0;
                        for (int i = 0; i < adapter.originalItems.size(); i++) {
                            if (selectedId.equals(((RadioItem) adapter.originalItems.get(i)).id)) {
                                originalPosition = i;
                                break;
                            }
                        }
                        adapter.clickListener.onItemLongClick(originalPosition);
                    } else {
                        // For a premium item and a user who has not purchased, onItemClick
                        // receives the bound position in the displayed list, not an originalItems
                        // index.
                        if (Boolean.TRUE.equals(((RadioItem) adapter.items.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                            adapter.clickListener.onItemClick(position);
                        } else {
                            // Free item: the same id-to-originalItems mapping as the purchased
                            // branch.
                            String selectedId = ((RadioItem) adapter.items.get(holder.getAbsoluteAdapterPosition())).id;
                            int originalPosition = 0;
                            for (int i = 0; i < adapter.originalItems.size(); i++) {
                                if (selectedId.equals(((RadioItem) adapter.originalItems.get(i)).id)) {
                                    originalPosition = i;
                                    break;
                                }
                            }
                            adapter.clickListener.onItemLongClick(originalPosition);
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions here, as in the default branch and branch 2, are printed and the
                    // tap is dropped.
                    ex.printStackTrace();
                }
            }
            // Action 2 handles home radio rows. Premium items for users who have not purchased
            // call playWithCredit. All other items call openRadio.
            case 2 -> {
                HomeRadioAdapter adapter = (HomeRadioAdapter) this.adapter;
                HomeRadioViewHolder radioHolder = (HomeRadioViewHolder) holder;
                try {
                    if (Boolean.TRUE.equals(AppConfig.isPurchased)) {
                        adapter.listener.openRadio(radioHolder.getAbsoluteAdapterPosition());
                    } else {
                        // The premium flag is read from list_radio at the bound position, while
                        // the callback gets the holder's current position.
                        if (Boolean.TRUE.equals(((RadioItem) adapter.list_radio.get(position)).isPremium) && Boolean.TRUE.equals(!AppConfig.isPurchased)) {
                            adapter.listener.playWithCredit(radioHolder.getAbsoluteAdapterPosition());
                        } else {
                            adapter.listener.openRadio(radioHolder.getAbsoluteAdapterPosition());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
