/*
 * Builds the search results screen, holds all of its state and starts every search request.
 * onCreateView creates the helpers and an empty radios list, wires the list with two scroll
 * listeners and fetches the first page. The options menu attaches queryListener to the SearchView.
 * ContentLoadTask runs each request, and a SearchQueryListener answers it by filling radios and
 * calling updateEmptyView. playStation hands radios to PlayerService through AppConfig.
 */
package app.browse;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import config.AppConfig;
import prefs.ImageLoader;
import org.greenrobot.eventbus.EventBus;
import utils.AppHelper;
import model.CategoryItem;
import app.radio.list.RadioListAdapter;
import pagination.PaginationScrollListener;
import app.landalia.loader.ContentLoadTask;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen. It loads paged results into radios, switches between the list, the spinner and
 * the empty view with retry, and starts playback. It is registered on EventBus only between
 * onStart and onStop.
 */
public class SearchRadioFragment extends Fragment {

    public RecyclerView recyclerView;
    public FrameLayout emptyView;
    public RadioListAdapter adapter;
    public ProgressBar progressBar;
    public FloatingActionButton fab;

    /**
     * SearchQueryListener.onResult reads this flag: FALSE builds a fresh adapter, and TRUE only
     * notifies the existing one and may refresh the playlist.
     */
    public Boolean newSearch = false;
    /**
     * SearchQueryListener.onResult sets this when a page comes back empty or when page reaches
     * AppConfig.maxPage.
     */
    public Boolean endReached = false;
    public Boolean loading = false;
    /**
     * The 1-based page to request next. onQueryTextSubmit resets it to 1, and onResult advances it
     * after adding rows.
     */
    public int page = 1;

    public AppHelper adHelper;
    public ImageLoader dataLoader;
    /**
     * Rows of every loaded page, in order. The list is created in onCreateView, so it is null
     * before then; it is passed to each new adapter and copied into AppConfig.playList.
     */
    public ArrayList radios;
    public String emptyMessage;
    /**
     * Created once with the fragment and attached to the SearchView. fetchRadios gives each
     * request its own listener, but every one of them writes to this fragment.
     */
    public final SearchQueryListener queryListener;

    public SearchRadioFragment() {
        queryListener = new SearchQueryListener(this);
    }

    /**
     * Needs adHelper and dataLoader from onCreateView. Sends get_search_radio with the current
     * page and AppConfig.searchQuery; without a network it shows the no-internet message instead.
     */
    public final void fetchRadios() {
        if(adHelper.isNetworkAvailable()) {
            new ContentLoadTask(new SearchQueryListener(this), adHelper.getApiRequest("get_search_radio", page, "", "", AppConfig.searchQuery, "", dataLoader.getUserId(), "", "", "", "", "", "", "", null)
            ).execute(new String[0]);
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void playStation(int pos) {
        AppConfig.searchMode = true;
        // The playlist is rebuilt from radios only when another list was current. While search
        // results are already current, only the position changes. Example: after another list has
        // played, tapping row 3 copies radios, sets the key and sets playPosition to 3.
        if(!AppConfig.currentListKey.equals("searchradio")){
            AppConfig.playList.clear();
            AppConfig.playList.addAll(radios);
            AppConfig.currentListKey="searchradio";
            AppConfig.searchMode = true;
        }
        AppConfig.playPosition = pos;
        // The AppConfig fields set above are what this method passes on; the service is only
        // started with action.ACTION_PLAY.
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    /**
     * Shows either the list or the empty view, never both, and hides the progress bar in both
     * cases.
     */
    public final void updateEmptyView() {
        if (!radios.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.GONE);
        }else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Old empty rows are removed first, so repeated calls do not stack several messages.
            emptyView.removeAllViews();
            View view = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            TextView tv_msg = view.findViewById(R.id.tv_empty_msg);
            tv_msg.setText(emptyMessage);
            // Retry re-runs this method and then fetchRadios, which either shows a new message or
            // leaves the result to onResult.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                updateEmptyView();
                fetchRadios();
            });
            emptyView.addView(view);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // With the collapse flag, the SearchView folds back into its menu icon when closed.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (null != searchView) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search_radio));
        ((MainActivity) requireActivity()).updateNavBadges(5);
        // These three must exist before fetchRadios below, which uses adHelper and dataLoader, and
        // before any reply arrives, since replies append to radios.
        dataLoader = new ImageLoader(getActivity());
        adHelper = new AppHelper(getActivity(), new SearchRadioAdListener(this));
        radios = new ArrayList<>();

        emptyView = view.findViewById(R.id.fl_empty);
        fab = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.pb);
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 11));

        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));
        fab.setOnClickListener(v -> fab.hide());

        // Page one of the stored AppConfig.searchQuery is requested as soon as the view exists,
        // before a query is submitted here.
        fetchRadios();

        LinearLayout adContainer = view.findViewById(R.id.ll_adView);
        adHelper.showBannerAd(adContainer, "search_page");

        // Without this call, onCreateOptionsMenu would not be called for this fragment, and the
        // SearchView would get no listener.
        setHasOptionsMenu(true);

        return view;
    }

    /**
     * Because it is sticky, a CategoryItem posted before registration is still delivered when
     * onStart registers. MAIN runs the adapter refresh on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem item) {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        // After the rows are redrawn, the sticky event is removed.
        EventBus.getDefault().removeStickyEvent(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice. Pairing this call with
        // unregister in onStop keeps one registration at a time.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
