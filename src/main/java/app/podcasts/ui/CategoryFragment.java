/*
 * Shows a grid of categories fetched page by page from the API. onCreateView reads the optional
 * "id" argument and builds a three-span grid whose ad and footer rows span the full width. It adds
 * pagination only outside the home screen, then calls loadCategories, which sends one request
 * through ContentLoadTask. updateEmptyView switches between the list and an empty panel with a
 * retry button. The fields are public state, and CategoryListener reads items, adapter, adLoader
 * and adItems directly.
 */
package app.podcasts.ui;

import app.radio.list.CategoryAdapter;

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

import utils.AppHelper;

import java.util.ArrayList;

import app.listeners.ClickHandler;

import app.landalia.loader.ContentLoadTask;

import model.CategoryItem;

public class CategoryFragment extends Fragment {
    /**
     * Created in onCreateView; loadCategories dereferences it, so it must not run earlier.
     */
    public AppHelper adHelper;
    public final ArrayList<NativeAd> adItems;
    public AdLoader adLoader;
    public CategoryAdapter adapter;
    public Boolean fromHome;
    public Boolean isLastPage;
    public ArrayList<CategoryItem> items;
    public FrameLayout emptyLayout;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Boolean isLoading = false;
    public Boolean isLoadingAds = false;
    /**
     * Page number sent with each request, starting at 1.
     */
    public int page = 1;
    public int columnCount = 0;
    public String categoryId = "";
    public String emptyMessage = "";
    public final ListScreenCallback queryListener;

    public CategoryFragment() {
        this.isLastPage = Boolean.FALSE;
        this.fromHome = Boolean.FALSE;
        this.adItems = new ArrayList<>();
        // Built once, so the same listener is attached each time the options menu is recreated.
        this.queryListener = new ListScreenCallback(this, 5);
    }

    public final void loadCategories() {
        // When offline, no request is sent and the empty panel shows the not-connected message
        // instead.
        if (!this.adHelper.isNetworkAvailable()) {
            this.emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            return;
        }
        // Home lists request "home_collections" and others "cat_list", each for the current page
        // and categoryId with every other argument empty.
        new ContentLoadTask((interfaces.CategoryListener) new org.chromium.net.MultiCallback(this, 3), this.adHelper.getApiRequest(Boolean.TRUE.equals(this.fromHome) ? "home_collections" : "cat_list", this.page, this.categoryId, "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
    }

    public final void updateEmptyView() {
        if (!this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        this.recyclerView.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.INVISIBLE);
        // Cleared first so repeated calls show one empty row rather than stacking them.
        this.emptyLayout.removeAllViews();
        View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(this.emptyMessage);
        emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(13, this, emptyView));
        this.emptyLayout.addView(emptyView);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Removes existing items before the search menu is inflated, so the search item appears
        // once.
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(this.queryListener);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_latest, viewGroup, false);
        this.adHelper = new AppHelper(requireContext(), new CategoryListener(this));
        try {
            // Without arguments, getArguments returns null and the call throws, which falls back
            // to a non-home list with an empty id. Arguments that lack "id" still set fromHome,
            // with a null categoryId.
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
        // Three spans; GridSpanSizeLookup kind 0 widens ad and footer rows to all of them.
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        this.layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        this.recyclerView.setHasFixedSize(true);
        // Only non-home lists get the pagination scroll listener.
        if (Boolean.FALSE.equals(this.fromHome)) {
            this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, this.layoutManager, 3));
        }
        // Rounded up to an even number
        // Example: 3 configured columns become 4, while 4 stays 4.
        this.columnCount = AppConfig.itemsPerRow % 2 != 0 ? AppConfig.itemsPerRow + 1 : AppConfig.itemsPerRow;
        // Loading starts last, after adHelper, items and the views it touches are set.
        loadCategories();
        setHasOptionsMenu(true);
        return view;
    }
}
