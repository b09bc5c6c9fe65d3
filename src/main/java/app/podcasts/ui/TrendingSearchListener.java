/*
 * Plays the same two roles for TrendingFragment, handling the start and result of a content load
 * and the search view's query events. On data it appends to the fragment's items, then refreshes
 * the shared AppConfig playlist when the trending list is the one playing. It then binds a new
 * RadioListAdapter whose tap and long press go to playAt and openItem. Native ads may be requested
 * once there are at least 10 rows. A submitted query opens SearchRadioFragment on the parent back
 * stack.
 */
package app.podcasts.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.online.bahrain.radio1.R;

import callbacks.DialogCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import dialog.DialogHelper;



import java.util.ArrayList;

import app.radio.list.RadioListAdapter;
import helper.FragmentTransactionHelper;
import config.AppConfig;
import app.browse.SearchRadioFragment;
import interfaces.ResultListener;
import model.PodcastItem;
import org.greenrobot.eventbus.EventBus;

public final class TrendingSearchListener implements ResultListener, SearchView.OnQueryTextListener {

    public final TrendingFragment fragment;

    public TrendingSearchListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The loading state replaces the screen only while no rows exist yet.
        if (fragment.items.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String success, String message, String msg, ArrayList featureArrayList) {
        // Drops results that arrive after the fragment has lost its activity, before any resource
        // or context lookup.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                // Message "-1" marks a refused request and shows the server's msg in a dialog.
                if (!message.equals("-1")) {
                    // An empty list under a success code shows the no-data message.
                    if (featureArrayList.isEmpty()) {
                        fragment.emptyMessage = fragment.getString(R.string.err_no_data_found);
                        fragment.updateEmptyState();
                    } else {
                        fragment.items.addAll(featureArrayList);
                        // Update recent play list
                        if (AppConfig.currentListKey.equals("FragmentTrending")) {
                            AppConfig.playList.clear();
                            AppConfig.playList.addAll(fragment.items);
                            try {
                                // A PodcastItem made of empty strings and null is posted on the
                                // default bus after the copy. Any exception from the post is
                                // printed and the setup carries on.
                                EventBus.getDefault().post(new PodcastItem("", "", null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        fragment.adapter = new RadioListAdapter(fragment.requireContext(), true, fragment.items, new app.radio.list.OnItemActionListener() {
                            // The premium path spends a credit or offers a rewarded ad; the plain path goes through the ad gate.
                            @Override public void onItemClick(int pos) { TrendingFragment.playAt(fragment, pos); }
                            @Override public void onItemLongClick(int pos) { fragment.openItem(pos); }
                        });
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.recyclerView.scheduleLayoutAnimation();
                        fragment.updateEmptyState();

                        // Native ads need the "post_native" setting and 10 or more rows.
                        if (fragment.helper.isAdEnabled(fragment.requireContext(), "post_native") && fragment.items.size() >= 10) {
                            switch (AppConfig.adNetwork) {
                                case "admob" ->
                                        new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new TrendingAdListener(fragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                case "startapp" -> {
                                    StartAppNativeAd nativeAd = new StartAppNativeAd(fragment.requireContext());
                                    nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.landalia.listeners.NativeAdLoadListener(fragment, nativeAd, 5));
                                }
                                // Only the adapter flag is set for these networks; any other
                                // network value requests no ads.
                                case "applovin", "zenvovel" ->
                                        fragment.adapter.adsLoaded = true;
                            }
                        }
                    }
                } else {
                    DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), msg, new DialogCallback(20));
                }
            } else {
                // A success code other than "1" shows the server-not-connected message.
                fragment.emptyMessage = fragment.getString(R.string.err_server_not_connected);
                fragment.updateEmptyState();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are percent-encoded before the query is shared through AppConfig.
        AppConfig.searchQuery = query.replace(" ", "%20");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
        Fragment searchFragment = new SearchRadioFragment();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment at the index equal to the back stack count, which is index 0 with an
        // empty back stack, before the search fragment is added.
        transaction.hide(fragment.getParentFragmentManager().getFragments().get(fragment.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search));
        // Back undoes the add and the hide together.
        transaction.addToBackStack(fragment.getString(R.string.search));
        transaction.commit();
        // Returning false keeps the SearchView's default submit behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Text changes are consumed without any action.
        return true;
    }
}
