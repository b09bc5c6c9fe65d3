/*
 * Shows a grid of countries loaded page by page from the API. onCreateView reads the optional "id"
 * argument and sets up a three-span grid with GridSpanSizeLookup kind 1. It adds a
 * PaginationScrollListener only outside the home screen, then calls loadCountries. loadCountries
 * checks the network and sends one ContentLoadTask whose results go to a ListScreenCallback bound
 * to this fragment. updateEmptyView switches between the list and an empty panel with a retry
 * button. CountryListener reads items, adapter, adLoader and adItems directly.
 */
package app.podcasts.ui;

import app.radio.list.CountryAdapter;

import android.content.Context;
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;



import dispatch.ListScreenCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import pagination.PaginationScrollListener;

import config.AppConfig;

import app.adapter.CallbackAdapter;

import utils.AppHelper;

import java.util.ArrayList;

import app.listeners.ClickHandler;

import app.landalia.loader.ContentLoadTask;

import model.CountryItem;

public class CountryFragment extends Fragment {
    /**
     * Assigned in onCreateView before loadCountries, which needs it for the network check and the
     * request.
     */
    public AppHelper adHelper;
    public final ArrayList<NativeAd> adItems;
    public AdLoader adLoader;
    public CountryAdapter adapter;
    public Boolean fromHome;
    public Boolean isLastPage;
    /**
     * Null until onCreateView; updateEmptyView needs it set.
     */
    public ArrayList<CountryItem> items;
    public FrameLayout emptyLayout;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Boolean isLoading = false;
    public Boolean isLoadingAds = false;
    /**
     * Current page for requests, starting at 1.
     */
    public int page = 1;
    public int columnCount = 0;
    public String categoryId = "";
    public String emptyMessage = "";
    public final CallbackAdapter queryListener;

    public CountryFragment() {
        this.isLastPage = Boolean.FALSE;
        this.fromHome = Boolean.FALSE;
        this.adItems = new ArrayList<>();
        // Search text goes to this CallbackAdapter, created once and reused for every menu.
        this.queryListener = new CallbackAdapter(this, 10);
    }

    public final void loadCountries() {
        String listType;
        if (!this.adHelper.isNetworkAvailable()) {
            this.emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            return;
        }
        // Results of the request are delivered to this callback.
        interfaces.CountryListener countriesCallback = new ListScreenCallback(this, 6);
        // The home screen asks for "home_collections", the full list for "cou_list".
        if (Boolean.TRUE.equals(this.fromHome)) {
            listType = "home_collections";
        } else {
            listType = "cou_list";
        }
        new ContentLoadTask(countriesCallback, this.adHelper.getApiRequest(listType, this.page, this.categoryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
    }

    public final void updateEmptyView() {
        // With items present, the list is shown and both the spinner and the empty panel are
        // hidden.
        if (!this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        // Removes old empty rows so only one is shown.
        this.emptyLayout.removeAllViews();
        View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(this.emptyMessage);
        // Retry clicks on the empty row go to ClickHandler with this fragment and the row view.
        emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(14, this, emptyView));
        this.emptyLayout.addView(emptyView);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView may return null, so the listener is attached only when a SearchView
        // exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_latest, viewGroup, false);
        this.adHelper = new AppHelper(getActivity(), new CountryListener(this));
        try {
            // A missing arguments Bundle throws here and leaves a non-home list with an empty id.
            this.categoryId = getArguments().getString("id");
            this.fromHome = Boolean.TRUE;
        } catch (Exception e) {
            this.categoryId = "";
            this.fromHome = Boolean.FALSE;
            e.printStackTrace();
        }
        this.items = new ArrayList<>();
        this.progressBar = view.findViewById(R.id.pb);
        this.emptyLayout = view.findViewById(R.id.fl_empty);
        this.recyclerView = view.findViewById(R.id.rv);
        getActivity();
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        // Kind 1 makes ad and footer rows span all three columns.
        this.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        // Paging on scroll applies only to the full list.
        if (Boolean.FALSE.equals(this.fromHome)) {
            this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, this.layoutManager, 4));
        }
        // Rounded up to an even number
        // Odd column counts are bumped by one, e.g. 5 becomes 6.
        this.columnCount = AppConfig.itemsPerRow % 2 != 0 ? AppConfig.itemsPerRow + 1 : AppConfig.itemsPerRow;
        loadCountries();
        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true);
        return view;
    }
}
