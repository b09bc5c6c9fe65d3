/*
 * Shows a paged two-column grid of podcasts that match AppConfig.searchQuery, with banner and
 * native ads. onCreateView sets up the views, computes pageSize and calls loadPodcasts, whose
 * ContentLoadTask delivers results through a MultiCallback-backed PodcastListener holding this
 * fragment. PodcastClickListener, given to the helper, handles clicks and collects native ads into
 * nativeAds. The public fields are the state shared with those callbacks, and updateEmptyView
 * swaps the grid for an error panel with a retry button.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;

import app.online.bahrain.radio1.R;

import app.podcasts.ui.GridSpanSizeLookup;

import app.landalia.loader.ContentLoadTask;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.radio.list.PodcastAdapter;

import config.AppConfig;

import dispatch.ListScreenCallback;

import model.PodcastItem;

import network.ApiRequest;

import lantevik.landalia.activity.MainActivity;

import pagination.PaginationScrollListener;

import interfaces.PodcastListener;

import utils.AppHelper;

@SuppressLint("NotifyDataSetChanged")
public class PodcastsFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public PodcastAdapter adapter;
    public ArrayList<PodcastItem> items;
    /**
     * Filled by PodcastClickListener as native ads arrive; being final, the same list object is
     * handed to the adapter every time.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * PodcastClickListener reads this to tell whether more ads are still coming; this class never
     * assigns it.
     */
    public AdLoader adLoader;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    /**
     * Has no initializer, so it stays null until the offline branch sets it or another class does;
     * TextView.setText shows null as empty text.
     */
    public String errorMessage;
    public AppHelper helper;

    public int page = 1;
    /**
     * Derived in onCreateView from AppConfig.itemsPerRow and not read anywhere in this class.
     */
    public int pageSize = 0;

    public Boolean isLoading = false;
    public Boolean isLastPage = false;
    public Boolean isLoadingAds = false;

    public PodcastsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_podcasts));
        ((MainActivity) requireActivity()).updateNavBadges(5);

        helper = new AppHelper(requireActivity(), new PodcastClickListener(this));

        // A new list per onCreateView, so a recreated view starts with no podcasts.
        items = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        // Two columns here, against three in the category and country grids.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        // GridSpanSizeLookup receives this fragment and mode 4 and decides the span of each
        // position in the two-column grid.
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 4));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip a
        // full relayout on each update.
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 10));

        // Rounds an odd itemsPerRow up to the next even number: 1 gives 2 and 3 gives 4, while 2
        // stays 2.
        if (AppConfig.itemsPerRow % 2 != 0)
            pageSize = AppConfig.itemsPerRow + 1;
        else
            pageSize = AppConfig.itemsPerRow;

        // Called only after pageSize and the views are set, because the offline branch calls
        // updateEmptyView at once.
        loadPodcasts();

        LinearLayout adContainer = rootView.findViewById(R.id.ll_adView);
        helper.showBannerAd(adContainer,"search_page");

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first removes items added by the activity or an earlier fragment, so only one
        // search item appears.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |
                MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // getActionView returns null when the menu item defines no action view, hence the check
        // below.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();

        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Uses ListScreenCallback mode 15 as the search listener, unlike the MultiCallback listeners of the other
     * fragments.
     */
    public final ListScreenCallback queryListener = new ListScreenCallback(this, 15);

    public final void loadPodcasts() {
        if (helper.isNetworkAvailable()) {
            // MultiCallback mode 11 receives the loaded podcasts.
            PodcastListener listener = new org.chromium.net.MultiCallback(this, 11).asPodcastListener();
            // Requests "podcasts_list" for the current page, with the query read from the static
            // AppConfig.searchQuery when this runs.
            ApiRequest request = helper.getApiRequest("podcasts_list", page, "", "", AppConfig.searchQuery,
                    "", "", "", "", "", "", "", "", "search", null);
            // Each call builds a new task and listener, so every load is independent of the last.
            new ContentLoadTask(listener, request).execute();
        } else {
            // Offline, no request is made; the message only appears if items is still empty,
            // otherwise the grid stays visible.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);

            // Removing the old children first stops repeated calls from stacking several empty
            // panels.
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the layout's root params are dropped, and the FrameLayout applies
            // its defaults when the view is added.
            @SuppressLint("InflateParams") View emptyViewLayout = inflater.inflate(R.layout.row_empty, null);

            TextView tvEmptyMsg = emptyViewLayout.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(errorMessage);

            // The retry handler receives this fragment and this panel, with 23 as the ClickHandler
            // mode.
            emptyViewLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(23, this, emptyViewLayout));
            emptyContainer.addView(emptyViewLayout);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
