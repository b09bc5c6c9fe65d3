/*
 * Shows the trending stations, fetched in one request with no paging. onCreateView builds the
 * views and helpers and calls loadTrending, whose ContentLoadTask reports to searchListener, also
 * the search box's listener. A tap passes the credit gate in playAt, then openItem and AppHelper's
 * ad gate, which calls playItem to make these items the player's queue and start PlayerService.
 * With no items, updateEmptyState shows a message and retry button instead of the list.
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

import app.adapter.CallbackAdapter;
import app.landalia.loader.ContentLoadTask;
import app.online.bahrain.radio1.R;
import app.radio.list.RadioListAdapter;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import model.RadioItem;
import prefs.ImageLoader;
import utils.AppHelper;

/**
 * The trending stations ("get_trending") in one list; a row opens through a credit or a rewarded
 * ad (playAt), then the ad gate, then plays from this list (playItem).
 */
public class TrendingFragment extends Fragment {
    /**
     * The whole trending list as received; playItem copies it as the queue, so row and queue
     * positions match.
     */
    public ArrayList<RadioItem> items;
    public RadioListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton floatingButton;
    /**
     * Text for the empty panel; set to the connection error when loadTrending finds no network.
     */
    public String emptyMessage = "";
    public AppHelper helper;
    public ImageLoader credits;
    public final TrendingSearchListener searchListener = new TrendingSearchListener(this);

    public TrendingFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_latest, container, false);
        // These helpers need the attached activity through requireActivity, so they are made here,
        // not as field values.
        credits = new ImageLoader(requireActivity());
        helper = new AppHelper(requireActivity(), new TrendingAdListener(this));
        // Exists before the first load, so updateEmptyState never tests a null list.
        items = new ArrayList<>();

        progressBar = view.findViewById(R.id.pb);
        emptyLayout = view.findViewById(R.id.fl_empty);
        floatingButton = view.findViewById(R.id.fab);
        recyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Only one scroll listener is added, since the whole list comes in one request.
        recyclerView.addOnScrollListener(new TrendingScrollListener(this, layoutManager));
        floatingButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));

        loadTrending();
        setHasOptionsMenu(true);
        return view;
    }

    /** Asks for the list; offline, the empty view shows the connection message. */
    public final void loadTrending() {
        if (helper.isNetworkAvailable()) {
            // Page 0 goes out because nothing is paged; the user id and the "get_trending" action
            // make up the rest, and the reply goes to searchListener.
            new ContentLoadTask(searchListener, helper.getApiRequest("get_trending", 0, "", "", "", "",
                    credits.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    /**
     * A row tap goes through the credit gate that CallbackAdapter holds for this list: with a credit
     * left, one is spent and the item opens; with none, a rewarded ad is offered (MultiCallback kind 5).
     */
    public static void playAt(TrendingFragment fragment, int position) {
        // A new CallbackAdapter, with 0 as its second argument, is built on each tap for this
        // fragment.
        new CallbackAdapter(fragment, 0).onItemClick(position);
    }

    /** Opens the item at a position through the ad gate, which then calls playItem. */
    public final void openItem(int position) {
        helper.handleClick(position, "");
    }

    /** After the ad gate: this list becomes the playing queue and the item at the position plays. */
    public final void playItem(int position) {
        // Only a change from another list rebuilds the queue; replaying from this list just moves
        // the position, and isNewList marks a replaced queue.
        if (!AppConfig.currentListKey.equals("FragmentTrending")) {
            AppConfig.playList.clear();
            AppConfig.playList.addAll(items);
            AppConfig.currentListKey = "FragmentTrending";
            AppConfig.isNewList = true;
        }
        AppConfig.playPosition = position;
        // The queue and position are set before startService, so the service finds them when it
        // handles the play action.
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        requireActivity().startService(intent);
    }

    public final void updateEmptyState() {
        // With rows the list shows and the spinner and panel go; without, the list hides and a
        // message panel with retry is built.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Clearing the frame first keeps a single panel however often this runs.
            emptyLayout.removeAllViews();
            View layout = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) layout.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            // Retry shows the spinner, hides the panel and fetches the whole list again.
            layout.findViewById(R.id.ll_empty_try).setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                loadTrending();
            });
            emptyLayout.addView(layout);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first leaves the search item as the only menu entry.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // The search box is wired only when an action view exists.
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
