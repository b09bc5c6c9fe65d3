/*
 * Shows the home sections list, or an empty panel with a message and a retry control. onCreateView
 * builds the helpers and list views, then calls loadHome. With a network, loadHome starts an
 * ApiAsyncTask carrying a "get_home" request and a CallbackAdapter that points back here. With no
 * network, it stores an error message and calls updateEmptyState, which switches between the list
 * and the empty panel depending on data. While started, the fragment is registered with the
 * default EventBus and refreshes its nested adapters when a CategoryItem event arrives.
 */
package dashboard;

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

import app.home.adapter.HomeSectionsAdapter;

import network.ApiRequest;

import app.online.bahrain.radio1.R;

import org.greenrobot.eventbus.EventBus;

import app.adapter.CallbackAdapter;

import dispatch.ListScreenCallback;

import app.listeners.ClickHandler;

import utils.AppHelper;
import prefs.ImageLoader;

import java.util.ArrayList;

import model.CategoryItem;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.home.tasks.ApiAsyncTask;

public class HomeSectionsFragment extends Fragment {

    public RecyclerView recyclerView;
    public HomeSectionsAdapter home_adapter;
    public FrameLayout fl_empty;
    public ArrayList data;
    public ProgressBar pb_home;
    public AppHelper helper;
    public ImageLoader sessionManager;
    /**
     * Query listener attached to the search action view in onCreateOptionsMenu; it is built with
     * this fragment and mode 3.
     */
    public final ListScreenCallback searchListener = new ListScreenCallback(HomeSectionsFragment.this, 3);
    /**
     * Text shown in the empty panel; it is set before updateEmptyState is called for the
     * no-network case.
     */
    public String msg_error;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        setHasOptionsMenu(true);

        helper = new AppHelper(requireActivity());
        // A fresh empty list on each view creation, so updateEmptyState shows the empty panel
        // until items are added.
        data = new ArrayList<>();
        sessionManager = new ImageLoader(requireActivity());

        pb_home = rootView.findViewById(R.id.pb_home);
        fl_empty = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv_home);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setHasFixedSize(true);

        loadHome();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is cleared first so that only the items from menu_search remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(searchListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void loadHome() {

        if (helper.isNetworkAvailable()) {

            // The callback wraps this fragment with mode 6 and is handed to the task as its
            // source.
            CallbackAdapter callback = new CallbackAdapter(this, 6);

            // Builds the "get_home" request from the session value stored under "10" and the
            // current user id; every other argument is an empty string, zero or null.
            ApiRequest apiRequest = helper.getApiRequest("get_home", 0, sessionManager.getValue("10"), "", "", "", sessionManager.getUserId(), "", "", "", "", "", "", "", null);
            ApiAsyncTask task = new ApiAsyncTask(2);
            task.result = new ArrayList<>();
            task.message = "";
            task.source = callback;
            task.target = apiRequest;
            task.execute(new String[0]);
        } else {
            msg_error = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    public void updateEmptyState() {
        if (!data.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            fl_empty.setVisibility(View.GONE);
            pb_home.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            fl_empty.setVisibility(View.VISIBLE);
            pb_home.setVisibility(View.INVISIBLE);
            // Old empty rows are removed first, so repeated calls show one row and not a stack of
            // them.
            fl_empty.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View rowView = inflater.inflate(R.layout.row_empty, null);
            TextView txt = rowView.findViewById(R.id.tv_empty_msg);
            txt.setText(msg_error);
            rowView.findViewById(R.id.ll_empty_try).setOnClickListener(new ClickHandler(12, this, rowView));
            fl_empty.addView(rowView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are delivered only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    /**
     * With sticky delivery, an event posted before onStart still arrives once registration
     * happens, and the main thread mode keeps the adapter calls on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(CategoryItem event) {
        // If home_adapter is still null, the NullPointerException is caught and printed, and the
        // sticky event is still removed.
        try {
            RecyclerView.Adapter recent = home_adapter.recentlyAdapter;
            if (recent != null) {
                recent.notifyDataSetChanged();
            }
            RecyclerView.Adapter latest = home_adapter.latestAdapter;
            if (latest != null) {
                latest.notifyDataSetChanged();
            }
            RecyclerView.Adapter popular = home_adapter.trendingAdapter;
            if (popular != null) {
                popular.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the sticky event stops it from being delivered again at the next registration
        // in onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
