/*
 * Shows a paged three-column grid of countries that match AppConfig.searchQuery, with banner and
 * native ads. onCreateView sets up the views, computes pageSize and calls loadCountries, whose
 * ContentLoadTask reports to a CallbackAdapter in mode 19 holding this fragment.
 * CountryClickListener, given to the helper, handles clicks and collects native ads into nativeAds
 * for the adapter. The public fields are the state shared with those callbacks, and
 * updateEmptyView swaps the grid for an error panel with a retry button.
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

import app.podcasts.ui.GridSpanSizeLookup;

import app.landalia.loader.ContentLoadTask;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import pagination.PaginationScrollListener;

import java.util.ArrayList;

import app.radio.list.CountryAdapter;

import config.AppConfig;

import model.CountryItem;

import network.ApiRequest;

import lantevik.landalia.activity.MainActivity;

import utils.AppHelper;

@SuppressLint("NotifyDataSetChanged")
public class CountriesFragment extends Fragment {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public CountryAdapter adapter;
    public ArrayList<CountryItem> items;
    /**
     * Filled by CountryClickListener as native ads arrive; being final, the same list object is
     * handed to the adapter every time.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * CountryClickListener reads this to tell whether more ads are still coming; this class never
     * assigns it.
     */
    public AdLoader adLoader;

    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    public String errorMessage = "";
    public AppHelper helper;

    public int page = 1;
    /**
     * Derived in onCreateView from AppConfig.itemsPerRow and not read anywhere in this class.
     */
    public int pageSize = 0;

    public Boolean isLoading = false;
    public Boolean isLastPage = false;
    public Boolean isLoadingAds = false;

    public CountriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_countries));
        ((MainActivity) requireActivity()).updateNavBadges(5);

        // The listener needs this fragment because it reads items, adapter and adLoader from it.
        helper = new AppHelper(requireActivity(), new CountryClickListener(this));

        // A new list per onCreateView, so a recreated view starts with no countries.
        items = new ArrayList<>();

        progressBar = rootView.findViewById(R.id.pb);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);

        layoutManager = new GridLayoutManager(getActivity(), 3);

        // GridSpanSizeLookup receives this fragment and mode 3 and decides the span of each
        // position in the three-column grid.
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 3));
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip a
        // full relayout on each update.
        recyclerView.setHasFixedSize(true);


        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 9));

        // Rounds an odd itemsPerRow up to the next even number: 3 gives 4 and 5 gives 6, while 4
        // stays 4.
        if (AppConfig.itemsPerRow % 2 != 0) 
            pageSize = AppConfig.itemsPerRow + 1;
         else 
            pageSize = AppConfig.itemsPerRow;

        // Called only after pageSize and the views are set, because the offline branch calls
        // updateEmptyView at once.
        loadCountries();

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
     * The MultiCallback mode 10 query listener is built when the fragment is constructed and reused each
     * time the menu is created.
     */
    public final org.chromium.net.MultiCallback queryListener = new org.chromium.net.MultiCallback(this, 10);

    public final void loadCountries() {
        if (helper.isNetworkAvailable()) {
            // Requests "cou_list" for the current page, with the query read from the static
            // AppConfig.searchQuery when this runs.
            ApiRequest apiService = helper.getApiRequest("cou_list", page, "", "", AppConfig.searchQuery,
                    "", "","", "", "","", "", "", "search", null);
            // Each load gets a fresh CallbackAdapter in mode 19 that holds this fragment.
            new ContentLoadTask(new CallbackAdapter(this, 19), apiService).execute();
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

            // The retry handler receives this fragment and this panel, with 22 as the ClickHandler
            // mode.
            emptyViewLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(22, this, emptyViewLayout));
            emptyContainer.addView(emptyViewLayout);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
