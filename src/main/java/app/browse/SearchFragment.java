/*
 * Runs a combined search for AppConfig.searchQuery and shows the results as a vertical list of
 * sections through HomeSectionAdapter. onCreateView sets up the list and calls search, which gives
 * an ApiAsyncTask the request and a ListScreenCallback in mode 13 that holds this fragment.
 * Between onStart and onStop the fragment is registered on the default EventBus, where sticky
 * CategoryItem events refresh the nested adapter. updateEmptyView swaps the list for an error
 * panel with a retry button.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;

import app.online.bahrain.radio1.R;

import app.home.tasks.ApiAsyncTask;

import network.ApiRequest;

import app.radio.list.HomeSectionAdapter;

import config.AppConfig;

import dispatch.ListScreenCallback;

import model.CategoryItem;

import utils.AppHelper;

import java.util.ArrayList;

import lantevik.landalia.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NotifyDataSetChanged")
public class SearchFragment extends Fragment {

    /**
     * Raw ArrayList, so element types are not checked; only its emptiness matters to
     * updateEmptyView.
     */
    public ArrayList items;
    /**
     * Never assigned in this class; onEquilizerChange checks it for null before use.
     */
    public HomeSectionAdapter searchAdapter;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;

    /**
     * Has no initializer, so it stays null until the offline branch sets it or another class does;
     * TextView.setText shows null as empty text.
     */
    public String errorMessage;
    public AppHelper helper;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);

        // Built without a click listener, unlike the grid fragments.
        helper = new AppHelper(requireActivity());

        items = new ArrayList<>();

        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.search));
        ((MainActivity) requireActivity()).updateNavBadges(5);

        progressBar = rootView.findViewById(R.id.pb_home);
        emptyContainer = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv_home);

        RecyclerView.LayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes never change the RecyclerView's own size, so it can skip a
        // full relayout on each update.
        recyclerView.setHasFixedSize(true);

        // Runs after the views are found, because the offline branch calls updateEmptyView at
        // once.
        search();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keep the calls balanced; EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Being sticky, a CategoryItem posted with postSticky before registration is delivered right
     * after register; MAIN runs it on the UI thread, which notifyDataSetChanged needs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem event) {
        if (searchAdapter != null){
            try {
                // When nestedAdapter is null nothing is refreshed; any exception is printed and
                // swallowed.
                if (searchAdapter.nestedAdapter != null) {
                    searchAdapter.nestedAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Removing the sticky event stops it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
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
     * Built once per fragment instance during construction, so every newly created SearchView gets
     * the same listener object.
     */
    public final org.chromium.net.MultiCallback queryListener = new org.chromium.net.MultiCallback(this, 9);

    public final void search() {
        if (helper.isNetworkAvailable()) {
            ListScreenCallback listener = new ListScreenCallback(this, 13);
            // Requests "get_search" with page 0, and leaves blank the argument that the grid
            // screens set to "search".
            ApiRequest request = helper.getApiRequest("get_search", 0, "", "", AppConfig.searchQuery,
                    "", "", "", "","","", "","", "", null);
            // The result list, message, callback and request are all assigned before execute, so
            // the task starts with them in place; 3 is the mode given to the constructor.
            ApiAsyncTask task = new ApiAsyncTask(3);
            task.result = new ArrayList<>();
            task.message = "";
            task.source = listener;
            task.target = request;
            task.execute();
        } else {
            // Offline, no request is made; the message only appears if items is still empty.
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    public final void updateEmptyView() {
        if (items.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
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

            // The retry handler receives this fragment and this panel, with 20 as the ClickHandler
            // mode.
            emptyViewLayout.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(20, this, emptyViewLayout));
            emptyContainer.addView(emptyViewLayout);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
