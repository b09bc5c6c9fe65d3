/*
 * Lists the newest stations page by page. onCreateView builds the views and helpers, wires
 * scrolling and asks for the first page; the ContentLoadTask reports to searchListener, which also
 * serves the search box. A tapped row goes to openItem, and AppHelper's ad gate then calls
 * playItem, which makes these items the player's queue and starts PlayerService. With no items,
 * updateEmptyView shows a message and retry button instead of the list.
 */
package app.podcasts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.landalia.loader.ContentLoadTask;
import app.online.bahrain.radio1.R;
import app.radio.list.RadioListAdapter;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import model.CategoryItem;
import model.RadioItem;
import pagination.PaginationScrollListener;
import prefs.ImageLoader;
import utils.AppHelper;

/**
 * The latest stations ("get_latest"), paged; a row opens through a credit or a rewarded ad
 * (dispatch.ListScreenCallback kind 7), then the ad gate, then plays from this list.
 */
public class LatestFragment extends Fragment {
    /**
     * Stations received so far, in list order; playItem copies them into AppConfig.playList, so a
     * position here is a position in the queue.
     */
    public ArrayList<RadioItem> items;
    public RadioListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton floatingButton;
    /**
     * Message for the empty panel; loadLatest sets it to the connection error when offline.
     */
    public String errorMessage = "";
    public int page = 1;
    /** Set while a further page is on its way, so that the page is added to the shown list. */
    public Boolean isLoadMore = false;
    public Boolean isLoading = false;
    /** Set once the list has ended (an empty page, the last page or an error). */
    public Boolean isLastPage = false;
    public AppHelper helper;
    public ImageLoader credits;
    public final LatestSearchListener searchListener = new LatestSearchListener(this);

    public LatestFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        // Both helpers need the host activity, which requireActivity only gives once attached, so
        // they are made here and not as field values.
        credits = new ImageLoader(requireActivity());
        helper = new AppHelper(requireActivity(), new LatestAdListener(this));
        // The list exists before the first request, so updateEmptyView never meets a null list.
        items = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        floatingButton = view.findViewById(R.id.fab);
        recyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 12));
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this, layoutManager));
        floatingButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        loadLatest();
        setHasOptionsMenu(true);
        return view;
    }

    /** Asks for the current page; offline, the empty view shows the connection message. */
    public final void loadLatest() {
        if (helper.isNetworkAvailable()) {
            // The request carries the current page and the signed-in user id, every other field
            // blank, and the task reports to searchListener.
            new ContentLoadTask(searchListener, helper.getApiRequest("get_latest", page, "", "", "", "",
                    credits.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /** Opens the item at a position through the ad gate, which then calls playItem. */
    public final void openItem(int position) {
        helper.handleClick(position, "");
    }

    /** After the ad gate: this list becomes the playing queue and the item at the position plays. */
    public final void playItem(int position) {
        // The queue is rebuilt only when a different list owns it; replaying from this list just
        // moves the position, and isNewList flags the swap for the player.
        if (!AppConfig.currentListKey.equals("FragmentLatest")) {
            AppConfig.playList.clear();
            AppConfig.playList.addAll(items);
            AppConfig.currentListKey = "FragmentLatest";
            AppConfig.isNewList = true;
        }
        AppConfig.playPosition = position;
        // AppConfig is filled before the intent is sent, so queue and position are in place when
        // the service handles the play action.
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    public final void updateEmptyView() {
        // Example: after an offline start, items is empty, so the list hides and the panel shows
        // the connection message with a retry button.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Earlier panels go first, so repeated calls leave one panel rather than a stack.
            emptyLayout.removeAllViews();
            View layout = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) layout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Retry brings the spinner back, hides the panel and requests the same page again.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                loadLatest();
            });
            emptyLayout.addView(layout);
        }
    }

    /** The player's change of station: the rows redraw their now-playing mark. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        // Before any results the adapter can still be null; then there is nothing to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Once handled, the sticky event is dropped so the next register in onStart does not
        // deliver it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop; a sticky one posted in between is
        // delivered on register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first leaves only this fragment's search item in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
