/*
 * Lists the signed-in user's recently played stations page by page. onCreateView sets up the
 * views, helpers and scroll listeners, then asks for page one; replies from ContentLoadTask go to
 * searchListener, which is also the query listener of the search box. openItem sends a tap through
 * AppHelper's ad gate, which calls handleItemClick to make these items the player's queue and
 * start PlayerService. updateEmptyState puts a retry panel in place of an empty list.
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

import java.util.ArrayList;

import app.landalia.loader.ContentLoadTask;
import app.online.bahrain.radio1.R;
import app.radio.list.RadioListAdapter;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import model.RadioItem;
import pagination.PaginationScrollListener;
import prefs.ImageLoader;
import utils.AppHelper;

/**
 * The user's recently played stations ("get_recently"), paged and filtered by the search box; a
 * row opens through a credit or a rewarded ad (dispatch.ListScreenCallback kind 9), then the ad gate,
 * then plays from this list (handleItemClick).
 */
public class RecentlyFragment extends Fragment {
    /**
     * Rows in the order received; handleItemClick copies them as the queue, so row and queue
     * positions agree.
     */
    public ArrayList<RadioItem> items;
    public RadioListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton floatingButton;
    /**
     * Kept as a field, unlike the other lists' local search views, so the box stays reachable
     * after the menu is built.
     */
    public SearchView searchView;
    /**
     * Empty-panel text; loadRecent puts the connection error here when offline.
     */
    public String errorMessage = "";
    public int page = 1;
    /** Set while a further page is on its way, so that the page is added to the shown list. */
    public Boolean isLoadMore = false;
    public Boolean isLastPage = false;
    public Boolean isLoading = false;
    public AppHelper helper;
    public ImageLoader credits;
    public final RecentlySearchListener searchListener = new RecentlySearchListener(this);

    public RecentlyFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        // Made once the fragment is attached, since both need requireActivity.
        credits = new ImageLoader(requireActivity());
        helper = new AppHelper(requireActivity(), new RecentlyAdListener(this));
        // Created before the first load, so updateEmptyState always has a list to test.
        items = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        floatingButton = view.findViewById(R.id.fab);
        recyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 13));
        recyclerView.addOnScrollListener(new RecentlyScrollListener(this, layoutManager));
        floatingButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        loadRecent();
        setHasOptionsMenu(true);
        return view;
    }

    /** Asks for the current page of the signed-in user's list; offline, the empty view says so. */
    public final void loadRecent() {
        if (helper.isNetworkAvailable()) {
            // The current page and the user id select whose history comes back; the remaining
            // fields stay blank and the reply goes to searchListener.
            new ContentLoadTask(searchListener, helper.getApiRequest("get_recently", page, "", "", "", "",
                    credits.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /** Opens the item at a position through the ad gate, which then calls handleItemClick. */
    public final void openItem(int position) {
        helper.handleClick(position, "");
    }

    /** After the ad gate: this list becomes the playing queue and the item at the position plays. */
    public final void handleItemClick(int position) {
        // Only a switch from another list replaces the queue; a second tap here keeps the copy and
        // only sets the new position, with isNewList marking a replaced queue.
        if (!AppConfig.currentListKey.equals("FragmentRecent")) {
            AppConfig.playList.clear();
            AppConfig.playList.addAll(items);
            AppConfig.currentListKey = "FragmentRecent";
            AppConfig.isNewList = true;
        }
        AppConfig.playPosition = position;
        // The queue and position are stored before the service is started, so they are ready when
        // it handles the play action.
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    public final void updateEmptyState() {
        // Non-empty: the list shows and both the panel and spinner go; empty: the list hides and a
        // fresh message panel is inflated.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing the frame first keeps one panel even after several failed loads.
            emptyLayout.removeAllViews();
            View layout = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) layout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry button reloads the same page, with the spinner visible and the panel
            // hidden meanwhile.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                loadRecent();
            });
            emptyLayout.addView(layout);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is cleared before inflating, so only the search item remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // A missing action view leaves search unwired.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
