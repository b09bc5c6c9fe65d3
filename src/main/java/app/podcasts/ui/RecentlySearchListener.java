/*
 * Receives page results for RecentlyFragment and filters its list from search text. onStart shows
 * the spinner for a first load. onResult checks the status and message codes, then either appends
 * the page, marks the end of paging, shows an error, or opens an unauthorized-access dialog. The
 * first successful page creates the adapter and may start native ad loading for the configured
 * network. Later pages only notify the existing adapter. When the recent list is the one playing,
 * the shared playlist is rebuilt after each later page is added.
 */
package app.podcasts.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;



import java.util.ArrayList;

import callbacks.DialogCallback;

import app.radio.list.RadioListAdapter;

import dispatch.ListScreenCallback;

import config.AppConfig;

import dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;

import interfaces.ResultListener;

import model.PodcastItem;

import search.ItemFilter;

import utils.AppHelper;

/**
 * Handles list load results and search text for an RecentlyFragment.
 */
public final class RecentlySearchListener implements ResultListener, SearchView.OnQueryTextListener {

    public final RecentlyFragment fragment;

    public RecentlySearchListener(RecentlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The spinner replaces the list only when nothing is shown yet, so load-more requests keep
        // the list visible.
        if (fragment.items.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String success, String msg, String authentication, ArrayList arrayList) {
        // A detached fragment returns at once, and isLoading stays true.
        if (fragment.getActivity() == null) {
            return;
        }
        // Any status other than "1" is treated as a server failure.
        if (success.equals("1")) {
            if (!msg.equals("-1")) {
                // An empty page ends paging and shows the no-data message if the list is empty.
                if (arrayList.isEmpty()) {
                    fragment.isLastPage = true;
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.updateEmptyState();
                } else {
                    // On reaching AppConfig.maxPage the page's items are discarded and paging
                    // stops.
                    if (fragment.page == AppConfig.maxPage) {
                        fragment.isLastPage = true;
                    } else {
                        // Items are appended, so the list grows across pages.
                        fragment.items.addAll(arrayList);
                        // When this list is the current queue, a later page rebuilds the shared
                        // playlist so that playback sees the new items.
                        if (Boolean.TRUE.equals(fragment.isLoadMore) && AppConfig.currentListKey.equals("FragmentRecent")) {
                            AppConfig.playList.clear();
                            AppConfig.playList.addAll(fragment.items);
                            try {
                                // An empty PodcastItem is posted on the default EventBus as a
                                // notice that the playlist changed.
                                EventBus.getDefault().post(new PodcastItem("","",null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The page advances only after a non-empty page was stored.
                        fragment.page++;
                        // The first page builds the adapter; later pages reuse it.
                        if (Boolean.FALSE.equals(fragment.isLoadMore)) {
                            fragment.adapter = new RadioListAdapter(fragment.requireContext(), false, fragment.items, new ListScreenCallback(fragment, 9));
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.recyclerView.scheduleLayoutAnimation();
                            fragment.updateEmptyState();

                            // Ads are requested only for the first page and only when it holds at
                            // least 10 items.
                            if (AppHelper.isAdEnabled(fragment.requireContext(), "post_native") && (fragment.items.size() >= 10)) {
                                switch (AppConfig.adNetwork) {
                                    case "admob":
                                        AdLoader adLoader = new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                                .forNativeAd(new RecentlyAdListener(fragment)).build();
                                        // Requests 5 AdMob native ads, each delivered to
                                        // RecentlyAdListener.
                                        adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                    case "zenvovel", "applovin":
                                        // For these networks no request is made here; the adapter
                                        // is only flagged.
                                        fragment.adapter.adsLoaded = Boolean.TRUE;
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(fragment.requireContext());
                                        // Requests 3 StartApp native ads, handled by
                                        // NativeAdLoadListener.
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                new app.landalia.listeners.NativeAdLoadListener(fragment, startAppNativeAd, 3));
                                        break;
                                }
                            }

                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                // A "-1" message means unauthorized access; the authentication text is shown in a
                // dialog.
                DialogHelper.showDialog(fragment.requireActivity(),
                        fragment.getString(R.string.err_unauthorized_access),
                        authentication,
                        new DialogCallback(20));
            }

        } else {
            // On failure the message is set, and the empty view shows it only if the list is
            // empty.
            fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
            fragment.updateEmptyState();
        }
        // Reset on every path except the early return, so a new load can start.
        fragment.isLoading = false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (fragment.adapter != null) {
            // Filtering is skipped while the search view is iconified.
            if (!fragment.searchView.isIconified()) {
                // The adapter's filter is created on first use
                if (fragment.adapter.itemFilter == null) {
                    fragment.adapter.itemFilter = new ItemFilter(fragment.adapter, 2);
                }
                fragment.adapter.itemFilter.filter(newText);
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // Returns true even when no filtering ran.
        return true;
    }
}
