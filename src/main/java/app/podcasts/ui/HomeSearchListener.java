/*
 * Handles two sets of callbacks for HomeFragment: the start and result of a content load, and the
 * search view's query events. onStart shows the progress bar for a first load. onResult sorts the
 * response into a server error, a refused request, an empty result or data. Data is appended to
 * the fragment's items, bound through a new RadioListAdapter, and may trigger a native ad request.
 * A submitted query is stored in AppConfig.searchQuery, and a SearchRadioFragment is added on the
 * back stack.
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

public final class HomeSearchListener implements ResultListener, SearchView.OnQueryTextListener {

    public final HomeFragment fragment;

    public HomeSearchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Only a first load blanks the screen; when rows are already present they stay visible
        // while loading.
        if (fragment.items.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String success, String message, String msg, ArrayList featureArrayList) {
        // A null activity means the fragment was detached while loading, so the result is dropped
        // before getString or requireContext could throw.
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                // A "1" with message "-1" means the request was refused, and the dialog shows the
                // server's msg text.
                if (!message.equals("-1")) {
                    if (featureArrayList.isEmpty()) {
                        fragment.emptyMessage = fragment.getString(R.string.err_no_data_found);
                        fragment.updateEmptyState();
                    } else {
                        // Results are appended and the new adapter wraps the same list, so rows
                        // from an earlier load remain.
                        fragment.items.addAll(featureArrayList);
                        fragment.adapter = new RadioListAdapter(fragment.requireContext(), false, fragment.items, new app.radio.list.OnItemActionListener() {
                            // A premium row tapped by a user who has not purchased stays locked here.
                            @Override public void onItemClick(int pos) { }
                            // A long press starts playback of that row through playAt.
                            @Override public void onItemLongClick(int pos) { HomeFragment.playAt(fragment, pos); }
                        });
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.recyclerView.scheduleLayoutAnimation();
                        fragment.updateEmptyState();

                        // Ads are requested only when the "post_native" setting is on and there
                        // are at least 10 rows; with 9 rows none load.
                        if (fragment.helper.isAdEnabled(fragment.requireContext(), "post_native") && fragment.items.size() >= 10) {
                            switch (AppConfig.adNetwork) {
                                // Asks for up to 5 native ads. A network value not listed in this
                                // switch requests nothing.
                                case "admob" ->
                                        new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new PlaybackClickListener(fragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                case "startapp" -> {
                                    StartAppNativeAd nativeAd = new StartAppNativeAd(fragment.requireContext());
                                    nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.landalia.listeners.NativeAdLoadListener(fragment, nativeAd, 4));
                                }
                                // These networks load nothing here and only set the adapter's
                                // adsLoaded flag.
                                case "applovin", "zenvovel" ->
                                        fragment.adapter.adsLoaded = true;
                            }
                        }
                    }
                } else {
                    DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), msg, new DialogCallback(20));
                }
            } else {
                // Any success code other than "1" is treated as a server error.
                fragment.emptyMessage = fragment.getString(R.string.err_server);
                fragment.updateEmptyState();
            }
            // Runs after every branch, including the refusal dialog, so the spinner is hidden once
            // a result reaches an attached fragment.
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are encoded, so "jazz fm" becomes "jazz%20fm"; other characters pass through
        // unchanged.
        AppConfig.searchQuery = query.replace(" ", "%20");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
        Fragment searchFragment = new SearchRadioFragment();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back stack count; with no entries that is
        // getFragments().get(0).
        transaction.hide(fragment.getParentFragmentManager().getFragments().get(fragment.getParentFragmentManager().getBackStackEntryCount()));
        transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search));
        // Adding to the back stack lets Back undo both the hide and the add.
        transaction.addToBackStack(fragment.getString(R.string.search));
        transaction.commit();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing does nothing, and returning true marks each change as handled.
        return true;
    }

}
