/*
 * Shows podcasts in a two-column grid, either as a paged list or as a single collection chosen by
 * a category id argument. onCreateView builds the views and the AppHelper, then starts
 * loadPodcasts, which fetches the current page through ContentLoadTask. Results go back to this
 * fragment through ListScreenCallback. Listener classes and the result path read and write the
 * public fields, so those fields act as shared state. updateEmptyState switches between the list
 * and an empty view that offers a retry.
 */
package app.podcasts.ui;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CallbackAdapter;

import app.online.bahrain.radio1.R;

import app.radio.list.PodcastAdapter;

import app.landalia.loader.ContentLoadTask;

import dispatch.ListScreenCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;

import pagination.PaginationScrollListener;

import interfaces.PodcastListener;

import model.PodcastItem;

import utils.AppHelper;

import java.util.ArrayList;

public class PodcastGridFragment extends Fragment {

    /**
     * Empty when no argument was given; sent with every API request.
     */
    public String categoryId = "";

    /**
     * One-based page number, sent with each request.
     */
    public int page = 1;
    /**
     * Derived from AppConfig.itemsPerRow in onCreateView; zero until then.
     */
    public int pageSize = 0;

    /**
     * True only when an "id" argument was read; it selects the collection endpoint and turns off
     * paging.
     */
    public Boolean isCollection = false;

    public PodcastAdapter adapter;
    public AppHelper podcastLoader;
    public ArrayList<PodcastItem> podcasts;
    public String errorMessage;

    public GridLayoutManager layoutManager;
    public AdLoader adLoader;

    public ProgressBar progressBar;
    public FrameLayout emptyLayout;

    public RecyclerView recyclerView;

    public PodcastGridFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);

        // The click listener holds this fragment, so the loader and its callbacks act on these
        // fields.
        podcastLoader = new AppHelper(requireContext(), new PodcastGridClickListener(this));
        try {
            // A missing arguments bundle throws here and falls back to the paged podcast list; a
            // bundle without "id" still sets collection mode, with a null id.
            categoryId = getArguments().getString("id");
            isCollection = true;
        }catch (Exception e){
            categoryId = "";
            isCollection = false;
            e.printStackTrace();
        }

        podcasts = new ArrayList<>();
        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        recyclerView = view.findViewById(R.id.rv);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        if (Boolean.FALSE.equals(isCollection)) {
            // Only paged lists get the pagination listener, with 6 passed as its threshold.
            recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 6));
        }

        // AppConfig.itemsPerRow of 7 gives a pageSize of 8, 10 stays 10.
        int len = AppConfig.itemsPerRow;

        // Round up to an even count to fill the two-column grid
        if(len % 2 != 0){
            pageSize = len + 1;
        } else {
            pageSize = len;
        }

        loadPodcasts();

        setHasOptionsMenu(true);
        return view;
    }

    public final void loadPodcasts() {
        if (podcastLoader.isNetworkAvailable()) {
            // Collections use "home_collections"; everything else uses "podcasts_list" with the
            // current page.
            String method = Boolean.TRUE.equals(isCollection) ? "home_collections" : "podcasts_list";
            new ContentLoadTask((PodcastListener) new ListScreenCallback(this, 8), podcastLoader.getApiRequest(method,page,categoryId,"","","","","","","","","","","",null)).execute();
        } else {
            // Offline, no request is sent and the empty view shows this message if the list has
            // nothing yet.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public final void updateEmptyState() {
        if (podcasts.isEmpty()){
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Cleared first so that repeated calls do not stack several empty rows.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.row_empty, null);
            TextView tv_empty_msg = layout.findViewById(R.id.tv_empty_msg);
            tv_empty_msg.setText(errorMessage);
            // Retry reloads the same page with the same category id.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadPodcasts());
            emptyLayout.addView(layout);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Filters the adapter on both submit and each text change; returning false when no adapter
     * exists leaves the event to the SearchView.
     */
    public final SearchView.OnQueryTextListener searchListener = new SearchView.OnQueryTextListener() {
        public boolean onQueryTextSubmit(@NonNull String s) {
            if (adapter == null){
                return false;
            }
            adapter.getFilter().filter(s);
            return true;
        }
        public boolean onQueryTextChange(@NonNull String s) {
            if (adapter == null){
                return false;
            }
            adapter.getFilter().filter(s);
            return true;
        }
    };

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items that earlier menus added, so the search item appears once.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchViewAndroidActionBar = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchViewAndroidActionBar != null) {
            searchViewAndroidActionBar.setOnQueryTextListener(new CallbackAdapter(this, 12));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Collects native ads until the loader finishes, then the click listener hands the whole list
     * to the adapter.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public Boolean adsEnabled = false;
    public Boolean loadingMore = false;
    public Boolean isLastPage = false;
}
