/*
 * Shows the user's notifications in a paged list. onCreate sets up the toolbar and the list, then
 * loadNotifications sends a "get_notification" request for the current page and user id to
 * NotificationLoadTask through an ActivityHolder on this activity. When offline, the empty view
 * appears with a connection message instead. updateEmptyView switches between the list and a
 * row_empty message whose button leaves the screen.
 */
package lantevik.landalia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import pagination.PaginationScrollListener;
import holder.ActivityHolder;

import java.util.ArrayList;

import app.radio.list.NotificationAdapter;

import app.landalia.loader.NotificationLoadTask;

import prefs.ImageLoader;

import utils.AppHelper;

import ui.ActivityHelper;

public class NotificationActivity extends AppCompatActivity {
    
    public AppHelper helper;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public NotificationAdapter adapter;
    /**
     * Holds the loaded notifications. updateEmptyView shows the empty message whenever it is
     * empty.
     */
    public ArrayList notifications;
    public ImageLoader userInfo;
    /**
     * The page sent with each request, starting at 1.
     */
    public int page = 1;
    public Boolean isRefreshing = false, isLoading = false;
    /**
     * Defaults to the no-notification text and is replaced when there is no network.
     */
    public String message;

    /**
     * The layout comes from this override, and onCreate never calls setContentView.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_notification;
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ActivityHelper.setupWindow(this);
        ActivityHelper.setupDisplay(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar's back arrow runs the normal back handling.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        helper = new AppHelper(this);
        userInfo = new ImageLoader(this);
        notifications = new ArrayList<>();
        message = getString(R.string.no_notification);
        emptyLayout =  findViewById(R.id.fl_empty);
        recyclerView =  findViewById(R.id.rv);
        progressBar =  findViewById(R.id.pb);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        // PaginationScrollListener is given this activity and mode 0, whereas PodcastsByActivity
        // passes 1.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 0));

        loadNotifications();
        helper.showBannerAd(findViewById(R.id.ll_adView), "");
    }

    public final void loadNotifications() {
        if (helper.isNetworkAvailable()) {
            // Apart from "get_notification", the page and the user id, the request's parameters
            // are empty strings and a null.
            NotificationLoadTask loadTask = new NotificationLoadTask(
                    // The loader fills the list, the adapter and the empty view itself (NotificationLoadTask).
                    new ActivityHolder(this),
                    helper.getApiRequest("get_notification", page,
                            "", "", "", "" ,
                            userInfo.getUserId(), "", "", "" ,
                            "", "", "", "" ,
                            null) );
            loadTask.execute();
        } else {
            // The message is swapped before updateEmptyView so that the empty row shows the
            // connection error.
            message = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        if (!notifications.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old content is removed first, so repeated calls never stack several empty rows.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = inflater.inflate(R.layout.row_empty, null);
            TextView text = mView.findViewById(R.id.tv_empty_msg);
            text.setText(message);
            // The button on this empty row goes back instead of retrying.
            mView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> onBackPressed());
            emptyLayout.addView(mView);
        }
    }
}
