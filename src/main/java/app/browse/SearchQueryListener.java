/*
 * Handles the search box and the replies to each search request, and keeps all of its state in the
 * SearchRadioFragment passed as owner. A submitted query resets the owner's paging state and calls
 * fetchRadios. The reply comes back through the ResultListener methods: onStart shows the spinner
 * for a first page, and onResult appends the page to owner.radios, advances page, rebuilds the
 * adapter, may start native ad loading and clears loading. The state lives on the owner and in
 * AppConfig, so separate instances of this class act on the same lists.
 */
package app.browse;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.online.bahrain.radio1.R;

import interfaces.ResultListener;
import config.AppConfig;
import callbacks.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import utils.AppHelper;
import model.PodcastItem;
import app.radio.list.RadioListAdapter;
import utils.AppUtils;
import app.landalia.listeners.NativeAdLoadListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import dialog.DialogHelper;

public final class SearchQueryListener implements ResultListener, SearchView.OnQueryTextListener {

    /**
     * All reads and writes go to this fragment's public fields, and the reference is final.
     */
    public final SearchRadioFragment owner;

    public SearchQueryListener(SearchRadioFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // The spinner replaces the list only while no rows are shown, so loading a later page does
        // not hide rows already on screen.
        if (owner.radios.isEmpty()) {
            owner.emptyView.setVisibility(View.GONE);
            owner.recyclerView.setVisibility(View.GONE);
            owner.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String success, String msg, String verifyStatus, ArrayList item) {
        SearchRadioFragment fragment = owner;
        // A reply can arrive after the fragment has left its activity. Returning here keeps
        // getString and requireActivity from running, since both need an attached fragment.
        if (fragment.getActivity() ==null){
            return;
        }
        // Any success value other than "1" goes to the final else, which puts the
        // server-not-connected message in the empty view.
        if (success.equals("1")) {
            // A msg of "-1" opens the unauthorized-access dialog, passing verifyStatus, and adds
            // no rows.
            if (msg.equals("-1")){
                DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), verifyStatus, new DialogCallback(20));
            } else {
                // An empty page stops paging. updateEmptyView then shows the no-data message if
                // radios is still empty, or keeps the list visible if earlier pages loaded.
                if (item.isEmpty()) {
                    fragment.endReached = true;
                    fragment.emptyMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.updateEmptyView();
                } else {
                    // When page equals AppConfig.maxPage, the returned items are dropped and
                    // paging stops. Example: with maxPage 5, pages 1 to 4 are appended and page is
                    // 5 when the next reply arrives, so that reply is not added.
                    if (fragment.page == AppConfig.maxPage) {
                        fragment.endReached = true;
                    } else {
                        fragment.radios.addAll(item);
                        // AppConfig.playList is replaced with the enlarged radios only when
                        // newSearch is TRUE and search results are the current list. The empty
                        // PodcastItem posted after that notifies EventBus subscribers, and a
                        // failure to post it is only printed.
                        if(Boolean.TRUE.equals(fragment.newSearch)){
                            if(AppConfig.currentListKey.equals("searchradio")){
                                AppConfig.playList.clear();
                                AppConfig.playList.addAll(fragment.radios);
                                try {
                                    EventBus.getDefault().post(new PodcastItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // page moves forward only after rows are added, so the next fetchRadios
                        // asks for the following page.
                        fragment.page++;
                        // onQueryTextSubmit sets newSearch to false before each query, so the first
                        // page after a query gets a fresh adapter. Later pages only notify the
                        // existing one.
                        if (Boolean.FALSE.equals(fragment.newSearch)) {
                            // A premium row tapped by a user who has not purchased goes through the credit gate;
                            // any other row plays through the ad gate (SearchRadioAdListener).
                            fragment.adapter = new RadioListAdapter(fragment.requireContext(),  false, fragment.radios, new org.chromium.net.MultiCallback(fragment, 16));
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.recyclerView.scheduleLayoutAnimation();
                            fragment.updateEmptyView();
                            // Native ads are requested only when the post_native placement is
                            // enabled and at least 10 rows are loaded. An adNetwork value other
                            // than the four listed does nothing.
                            if (AppHelper.isAdEnabled(fragment.requireContext(), "post_native")&& fragment.radios.size() >= 10){
                                switch (AppConfig.adNetwork) {
                                    // No request is made for these two networks; the new adapter's
                                    // adsLoaded is just set.
                                    case "applovin", "zenvovel" -> fragment.adapter.adsLoaded = Boolean.TRUE;
                                    // Asks AdMob for 5 native ads and delivers them to a
                                    // SearchRadioAdListener bound to this fragment.
                                    case "admob" -> new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                            .forNativeAd(new SearchRadioAdListener(fragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                    case "startapp" -> {
                                        // Asks StartApp for 3 native ads with their images
                                        // downloaded automatically, and reports them to a
                                        // NativeAdLoadListener bound to this fragment.
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(fragment.requireContext());
                                        NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                                                .setAdsNumber(3)
                                                .setAutoBitmapDownload(true)
                                                .setPrimaryImageSize(2);
                                        startAppNativeAd.loadAd(nativeAdPreferences,new NativeAdLoadListener(fragment,startAppNativeAd,6));
                                    }}
                            }
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }else {
            fragment.emptyMessage = fragment.getString(R.string.err_server_not_connected);
            fragment.updateEmptyView();
        }
        // loading is cleared after every outcome except the early return for a detached fragment.
        fragment.loading = false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false leaves typing to the SearchView's default handling, and no request is
        // made until the query is submitted.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        SearchRadioFragment fragment = owner;
        // Without a network nothing is reset: the current results stay and only a toast is shown.
        if (fragment.adHelper.isNetworkAvailable()) {
            fragment.page = 1;
            fragment.newSearch = false;
            // Only spaces are encoded, so "jazz fm" becomes "jazz%20fm". The query is stored
            // globally, and fetchRadios reads it from there.
            AppConfig.searchQuery = newText.replace(" ", "%20");
            fragment.radios.clear();
            // The adapter still holds radios, so it is told the list was cleared before the new
            // request goes out. On the first search there is no adapter yet.
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.fetchRadios();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
        // Returns true in both branches, which tells the SearchView that the submit was handled.
        return true;
    }
}
