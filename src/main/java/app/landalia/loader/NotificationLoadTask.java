/*
 * Loads one page of notifications into NotificationActivity. onPreExecute shows the activity's
 * progress bar only when nothing is listed yet. doInBackground fetches the response and turns each
 * element of its top-level array into a NotificationItem in this task's own list. onPostExecute
 * merges that list only after a full parse. An empty page shows the no-notification message, a
 * non-empty one advances page and installs or refreshes the adapter, and a failure shows the
 * server-not-connected message.
 */
package app.landalia.loader;

import android.os.AsyncTask;
import android.view.View;

import app.online.bahrain.radio1.R;

import network.ApiRequest;

import holder.ActivityHolder;

import model.NotificationItem;

import java.util.ArrayList;

import app.radio.list.ProgressHolder;
import app.radio.list.NotificationAdapter;

import lantevik.landalia.activity.NotificationActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.DisplayUtils;

public final class NotificationLoadTask extends AsyncTask<String, String, String> {

    /**
     * Filled on the background thread and read only in onPostExecute. It stays apart from the
     * activity's list, so a page that fails halfway is never shown.
     */
    public final ArrayList<NotificationItem> notifications = new ArrayList<>();
    public final ActivityHolder holder;
    public final ApiRequest request;

    public NotificationLoadTask(ActivityHolder holder, ApiRequest request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        NotificationActivity activity = (NotificationActivity)holder.activity;
        // The spinner replaces the list only on a first load. Paging and refresh keep the current
        // items visible.
        if (activity.notifications.isEmpty()){
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.GONE);
        }
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... strings) {
        try {
            String response = DisplayUtils.fetchResponse(request);

            JSONObject obj = new JSONObject(response);
            JSONArray jsonArray = obj.getJSONArray("LANTEVIK_APP");
            // No element is treated as a status record. Every element must have all four keys, or
            // the page fails with "0".
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataobj = jsonArray.getJSONObject(i);
                String id = dataobj.getString("id");
                String notification_title = dataobj.getString("notification_title");
                String notification_msg = dataobj.getString("notification_msg");
                String notification_on = dataobj.getString("notification_on");

                NotificationItem objItem = new NotificationItem(id, notification_title, notification_msg, notification_on);
                notifications.add(objItem);
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();

            return "0";
        }
    }

    @Override
    public final void onPostExecute(String result) {
        // "1" means every element was parsed, and "0" means any exception occurred.
        if (result.equals("1")) {
            if(notifications.isEmpty()){
                NotificationActivity activity = (NotificationActivity)holder.activity;
                // isLoading stays true after an empty page.
                activity.isLoading = true;
                try {
                    // ProgressHolder.notificationProgressBar is a static view that may not exist yet;
                    // any failure hiding it is logged and ignored.
                    ProgressHolder.notificationProgressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.message = activity.getString(R.string.no_notification);
                activity.updateEmptyView();
            }else {
                NotificationActivity activity = (NotificationActivity)holder.activity;
                // page advances only when items arrived, so an empty or failed page is requested
                // again.
                activity.page = activity.page + 1;
                activity.notifications.addAll(notifications);

                // A null isRefreshing fails this check and reaches notifyDataSetChanged, which
                // needs an adapter built by an earlier load.
                if(Boolean.FALSE.equals(activity.isRefreshing)){
                    activity.adapter = new NotificationAdapter(activity, activity.notifications);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.updateEmptyView();
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else {
            NotificationActivity activity = (NotificationActivity)holder.activity;
            activity.message = activity.getString(R.string.err_server_not_connected);
            activity.updateEmptyView();
        }
        super.onPostExecute(result);
    }

}
