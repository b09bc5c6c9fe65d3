/*
 * Lists the podcasts for one id taken from the intent, inside the base player activity's frame.
 * The drawer is locked, and the bottom nav and base toolbar are hidden in favour of its own
 * toolbar titled with the name. loadPodcasts sends a "get_podcasts_by" request with the id, the
 * page and the decoded stored uid to ContentLoadTask, wrapped in a BillingState built with 2. Two
 * scroll listeners watch the list, ActionDispatcher handles search queries, and a sticky
 * CategoryItem event redraws the adapter. Back collapses an expanded player panel before leaving.
 */
package lantevik.landalia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import network.ApiRequest;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.landalia.handler.ActionDispatcher;

import pagination.PaginationScrollListener;
import billing.BillingState;
import ui.PodcastsByCallback;
import app.landalia.listeners.PodcastsScrollListener;

import java.util.ArrayList;

import app.radio.list.PodcastsAdapter;

import app.landalia.loader.ContentLoadTask;

import common.CredentialCodec;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.CategoryItem;

import prefs.ImageLoader;

import utils.AppHelper;

public class PodcastsByActivity extends NSoftsPlayerActivity {

    public PodcastsAdapter adapter;
    /**
     * Paging and refresh flags start false.
     */
    public Boolean isLoading = false,  isRefreshing = false, isLastPage = false;
    public String errorMessage;
    /**
     * Final and false, so onBackPressed's branch that starts MainActivity is never taken.
     */
    public final Boolean openedFromMain = false;
    public int page = 1;
    public ArrayList podcasts;
    public RecyclerView recyclerView;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public SearchView searchView;
    /**
     * podcastsTag is "podcasts" plus the name, for example "podcastsJazz", and is rebuilt on each
     * load. A missing name extra makes it "podcastsnull".
     */
    public String podcastsTag = "", id = "", name = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout contentView =  findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_podcasts_by, contentView);

        // These views belong to the base activity and are hidden or locked because this screen has
        // no drawer or bottom navigation.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNav.setVisibility(View.GONE);
        adViewContainer.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.GONE);

        // getStringExtra returns null when the extra is absent, and that null then goes into the
        // title and the request.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        podcastsTag = "podcasts" + name;

        // This local toolbar shadows the hidden base toolbar field, and toolbar_audio becomes the
        // action bar.
        Toolbar toolbar =  findViewById(R.id.toolbar_audio);
        toolbar.setTitle(name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Replaces the inherited sessionManager with a new ImageLoader bound to this activity.
        sessionManager = new ImageLoader(this);

        // The helper gets a PodcastsByCallback on this activity and then loads the banner into the
        // container made visible above.
        apiRequests = new AppHelper(this, new PodcastsByCallback(this));
        apiRequests.showBannerAd(adViewContainer,"");

        podcasts = new ArrayList<>();
        emptyLayout =  findViewById(R.id.fl_empty);
        fab =  findViewById(R.id.fab);
        progressBar =  findViewById(R.id.pb);
        recyclerView =  findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Both listeners get the same layout manager. PaginationScrollListener gets mode 1 here.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 1));
        recyclerView.addOnScrollListener(new PodcastsScrollListener(this, layoutManager));

        // The FAB starts a fresh copy of this activity for the same podcast, with the "Latest"
        // extra, and finishes this one, so the two are not stacked.
        fab.setOnClickListener(view -> {
            Intent main = new Intent(this, PodcastsByActivity.class);
            main.putExtra("id", id);
            main.putExtra("name", name);
            main.putExtra("Latest", Boolean.TRUE);
            startActivity(main);
            finish();
        });

        loadPodcasts();

        // Opens MainActivity with SelectedPosition 1 and finishes this screen.
        findViewById(R.id.fab_d).setOnClickListener(v -> {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("SelectedPosition", 1);
            startActivity(main);
            finish();
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The search item shows when there is room and collapses into its action view.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != searchView) {
            // searchListener is set by a field initializer during construction, so it already
            // exists when the menu is created.
            searchView.setOnQueryTextListener(searchListener);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A sticky event is delivered even when it was posted before registration. It is removed after
     * handling so that it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem event) {
        // The adapter is null until the first load creates it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // An expanded player panel takes priority over leaving the screen.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (Boolean.TRUE.equals(openedFromMain)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home button is not consumed here, so super still sees it after the back handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadPodcasts() {
        if (apiRequests.isNetworkAvailable()) {
            // The tag is rebuilt from the current name before each request.
            podcastsTag = "podcasts"+name;
            // The uid is read from the private "setting_app" preferences, with "" as the default,
            // and decoded by CredentialCodec before it is sent.
            CredentialCodec codec = new CredentialCodec(this);
            SharedPreferences sharedPreferences = getSharedPreferences("setting_app", MODE_PRIVATE);
            sharedPreferences.edit();
            ApiRequest apiRequest = apiRequests.getApiRequest("get_podcasts_by", page,
                    id, "", "", "",
                    codec.decode(sharedPreferences.getString("uid","")), "", "", "",
                    "", "", "", "",
                    null
            );
            // The result is handled inside ContentLoadTask through this BillingState, not here.
            ContentLoadTask loadTask = new ContentLoadTask(
                    // The loader (kind 2) fills the list, the adapter and the empty view itself.
                    new BillingState(this, 2), apiRequest);

            loadTask.execute();
        } else {
            // The error text is set before updateEmptyView so that the empty row shows it.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /**
     * Shows the list when podcasts has items, and otherwise a freshly inflated empty row holding
     * errorMessage.
     */
    public final void updateEmptyView() {
        if (!podcasts.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mView = inflater.inflate(R.layout.row_empty, null);
            TextView text = mView.findViewById(R.id.tv_empty_msg);
            text.setText(errorMessage);
            // Unlike in NotificationActivity, the empty row's button recreates this screen, so
            // onCreate and the load run again.
            mView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> recreate());
            emptyLayout.addView(mView);
        }
    }

    /**
     * Created during construction with this activity and 14, before onCreate runs.
     */
    public final ActionDispatcher searchListener = new ActionDispatcher(this, 14);
}
