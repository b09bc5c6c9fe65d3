/*
 * Shows a paged three-column grid of categories that match AppConfig.searchQuery, with a banner ad
 * and a search box in the action bar. onCreateView builds the views and state, then calls
 * loadCategories, which starts a ContentLoadTask that reports to a ListScreenCallback holding this
 * fragment. The scroll listener, the click listener and the loading callbacks all receive this
 * fragment, so its public fields (items, adapter, page and the flags) are the state they share.
 * updateEmptyView switches between the grid and an error panel whose retry button is wired through
 * ClickHandler.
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

import app.adapter.CallbackAdapter;

import app.radio.list.CategoryAdapter;

import app.landalia.loader.ContentLoadTask;

import pagination.PaginationScrollListener;

import interfaces.CategoryListener;

import model.CategoryItem;

import network.ApiRequest;

import config.AppConfig;

import utils.AppHelper;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

import dispatch.ListScreenCallback;

@SuppressLint("NotifyDataSetChanged")
public class CategoriesFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public CategoryAdapter adapter;
    /**
     * Created fresh in each onCreateView, so a recreated view starts with no items;
     * updateEmptyView chooses between the grid and the empty panel from its emptiness alone.
     */
    public ArrayList<CategoryItem> items;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public String errorMessage = "";
    public AppHelper helper;

    /**
     * Sent as the page argument of each request and starts at 1; this class never changes it.
     */
    public int page = 1;

    /**
     * Boxed flags that this class only initializes; the other classes handed this fragment can
     * read and set them.
     */
    public Boolean isLoading = false;
    public Boolean isLastPage = false;
    public Boolean isLoadingAds = false;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);
        // The helper must exist before loadCategories runs, which needs it for the network check
        // and the request. The lines after this require the host to be MainActivity with an action
        // bar, or the cast or setTitle fails.
        helper = new AppHelper(requireActivity(), new CategoryClickListener(this));

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_categories));
        ((MainActivity) requireActivity()).updateNavBadges(5);

        items = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new SpanSizeProvider(this, 0));
        // GridLayoutManager keeps a single lookup, so this call replaces the mode 0 lookup set
        // just above and mode 1 is the one in effect.
        layoutManager.setSpanSizeLookup(new SpanSizeProvider(this, 1));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip a
        // full relayout on each update.
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 8));

        // Runs after the views are found, because the offline branch calls updateEmptyView at once
        // and that method uses them.
        loadCategories();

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
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Built once per fragment instance during construction, so every newly created SearchView gets
     * the same listener object.
     */
    public final CallbackAdapter searchListener = new CallbackAdapter(this,18);

    public final void loadCategories() {
        if (helper.isNetworkAvailable()) {
            ListScreenCallback listener = new ListScreenCallback(this, 14);
            // The query is read from the static AppConfig.searchQuery when this runs, so the
            // request uses its value at that moment together with the current page.
            ApiRequest apiService = helper.getApiRequest("cat_list", page, "", "", AppConfig.searchQuery,
                    "", "","", "", "","", "", "", "search", null);
            // The listener is cast to CategoryListener; ListScreenCallback must implement it or this
            // throws ClassCastException.
            new ContentLoadTask((CategoryListener) listener, apiService).execute();
        } else {
            // Offline, no request is made; the message only appears if items is still empty,
            // otherwise updateEmptyView just keeps the grid showing.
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

            // The retry handler receives this fragment and this panel, with 21 as the ClickHandler
            // mode.
            emptyViewLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(21, this, emptyViewLayout));
            emptyContainer.addView(emptyViewLayout);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
