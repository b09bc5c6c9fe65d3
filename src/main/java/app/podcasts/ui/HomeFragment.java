/*
 * Lists the radio items of one category, named by the "id" argument, and starts playback of a
 * chosen row. onCreateView sets up the list and calls loadCollections, which runs a
 * ContentLoadTask. HomeSearchListener appends that task's results to items and binds them through
 * a RadioListAdapter. updateEmptyState then switches between the list, the progress bar and an
 * empty panel with a retry button. playAt copies items into the shared AppConfig playlist and
 * starts PlayerService, and between onStart and onStop a sticky CategoryItem event refreshes the
 * rows.
 */
package app.podcasts.ui;

import android.annotation.SuppressLint;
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

import app.online.bahrain.radio1.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.radio.list.RadioListAdapter;
import app.landalia.loader.ContentLoadTask;
import lantevik.landalia.activity.PlayerService;

import config.AppConfig;
import org.greenrobot.eventbus.ThreadMode;
import model.CategoryItem;
import prefs.ImageLoader;
import utils.AppHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment {

    public AppHelper helper;
    public FrameLayout emptyLayout;
    public ProgressBar progressBar;
    public FloatingActionButton floatingButton;
    public String emptyMessage;
    /**
     * Holds the "id" argument once onCreateView has run; until then it is empty.
     */
    public String categoryId = "";
    /**
     * playAt compares this with AppConfig.currentListKey to tell whether the shared playlist
     * already holds this section; for id "7" it becomes "homesec7".
     */
    public String sectionKey = "homesec";
    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    /**
     * A raw list shared by reference with the adapter; HomeSearchListener appends each result to
     * it and playAt copies it into the playlist.
     */
    public ArrayList items;
    public ImageLoader imageLoader;
    /**
     * One listener is kept for the search view, while each load in loadCollections gets its own
     * new instance.
     */
    public final HomeSearchListener queryListener = new HomeSearchListener(this);

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Because the subscription is sticky, a CategoryItem posted while the fragment was stopped is
     * still delivered on the next register. Removing the event afterwards stops it from arriving
     * again at every later onStart. Before the first result the adapter is null, so only the
     * removal happens.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEquilizerChange(CategoryItem event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps event delivery to the started period
        // and keeps the two calls paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops items that other menus put in, so only the search item shows for
        // this fragment.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // The search item sits in the bar when there is room, and its action view collapses back
        // to the icon.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        final SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_latest, container, false);

        imageLoader = new ImageLoader(getActivity());
        helper = new AppHelper(getActivity(), new PlaybackClickListener(this));

        // The fragment must have been created with arguments that hold an "id" string.
        categoryId = getArguments().getString("id");
        // Built afresh on each view creation, so recreating the view while the instance is kept
        // gives the same key.
        sectionKey = "homesec".concat(categoryId);

        // Each view creation starts a new empty list, so HomeSearchListener.onStart shows the
        // progress bar for the first load.
        items = new ArrayList<>();

        initUI(root);
        loadCollections();

        setHasOptionsMenu(true);

        return root;
    }

    private void initUI(View root) {

        emptyLayout = root.findViewById(R.id.fl_empty);
        floatingButton = root.findViewById(R.id.fab);
        progressBar = root.findViewById(R.id.pb);
        recyclerView = root.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new PlaylistScrollListener(this, (LinearLayoutManager) mLayoutManager));

        // Pressing the floating button smooth-scrolls back to the first row.
        floatingButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
    }

    public final void loadCollections() {
        if (helper.isNetworkAvailable()) {
            // Requests "home_collections" from page 0 for categoryId and the stored user id, with
            // the other slots left empty; a fresh HomeSearchListener receives the results.
            new ContentLoadTask(new HomeSearchListener(this), helper.getApiRequest(
                    "home_collections", 0, categoryId, "", "",
                    "", imageLoader.getUserId(), "", "", "", "",
                    "", "", "", null)).execute();
        } else {
            // Without a network the load is skipped, and the empty panel shows the no-connection
            // message with its retry button.
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        }
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        // The caller must set emptyMessage first. With an empty list the panel is rebuilt;
        // otherwise the list is shown and the panel is hidden.
        if (items.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Removing the old children keeps repeated calls, such as one per failed retry, from
            // stacking empty rows.
            emptyLayout.removeAllViews();
            View emptyView = ((LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(emptyMessage);
            // Retry reruns the whole load, which comes back here if it fails again.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(v -> loadCollections());
            emptyLayout.addView(emptyView);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public static void playAt(HomeFragment fragment, int pos) {
        AppConfig.isNewList = true;
        // The shared playlist is replaced only when another section owns it; a second tap in
        // section "homesec7" keeps the list and changes only playPosition.
        if (!AppConfig.currentListKey.equals(fragment.sectionKey)) {
            AppConfig.playList.clear();
            AppConfig.playList.addAll(fragment.items);
            AppConfig.currentListKey = fragment.sectionKey;
            AppConfig.isNewList = true;
        }
        // The position is stored before the service is started with the play action.
        AppConfig.playPosition = pos;
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.requireActivity().startService(intent);
    }
    
}
