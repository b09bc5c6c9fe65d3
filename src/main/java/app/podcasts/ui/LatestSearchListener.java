/*
 * Serves the latest-podcasts screen in two roles: it receives API page results for LatestFragment
 * and handles the screen's search box. onResult appends each new page to the fragment's items. On
 * the first page it creates the RadioListAdapter and may start a native ad load; on later pages it
 * notifies the adapter. Errors and empty pages go to the fragment's empty view. onQueryTextSubmit
 * stores the query in AppConfig and stacks a SearchRadioFragment over the current screen, and
 * onStart shows the spinner before a first load.
 */
package app.podcasts.ui;

import app.radio.list.RadioListAdapter;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import app.online.bahrain.radio1.R;

import app.browse.SearchRadioFragment;

import interfaces.ResultListener;

import dispatch.ListScreenCallback;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;



import config.AppConfig;

import dialog.DialogHelper;

import callbacks.DialogCallback;

import org.greenrobot.eventbus.EventBus;

import helper.FragmentTransactionHelper;

import utils.AppHelper;

import java.util.ArrayList;

import model.PodcastItem;

public final class LatestSearchListener implements ResultListener, SearchView.OnQueryTextListener {
    public final LatestFragment fragment;

    public LatestSearchListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String status, String code, String message, ArrayList list) {
        int networkIndex = 0;

        // Results arriving after the fragment has lost its activity are dropped, and isLoading is
        // then left as it was.
        if (fragment.getActivity() != null) {
            if (status.equals("1")) {
                // Status "1" with code "-1" shows an unauthorized-access dialog instead of data.
                if (code.equals("-1")) {
                    DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
                } else if (list.isEmpty()) {
                    fragment.isLastPage = true;
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.updateEmptyView();
                } else if (fragment.page == AppConfig.maxPage) {
                    fragment.isLastPage = true;
                } else {
                    fragment.items.addAll(list);
                    // When a further page arrives and this screen is the playing source, the shared
                    // playlist is replaced and an empty PodcastItem event tells listeners to refresh.
                    if (Boolean.TRUE.equals(fragment.isLoadMore) && AppConfig.currentListKey.equals("FragmentLatest")) {
                        AppConfig.playList.clear();
                        AppConfig.playList.addAll(fragment.items);
                        try {
                            EventBus.getDefault().post(new PodcastItem("", "", null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The next request asks for the following page; page only advances after a
                    // non-empty page below the limit is added.
                    fragment.page++;
                    // Only the first page creates the adapter and may request native ads;
                    // later pages just notify the existing adapter.
                    if (Boolean.FALSE.equals(fragment.isLoadMore)) {
                        fragment.adapter = new RadioListAdapter(fragment.requireContext(), false, fragment.items, new ListScreenCallback(fragment, 7));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.recyclerView.scheduleLayoutAnimation();
                        fragment.updateEmptyView();
                        // Native ads need the "post_native" ad setting and at least ten items on
                        // the first page.
                        if (AppHelper.isAdEnabled(fragment.requireContext(), "post_native") && fragment.items.size() >= 10) {

                            switch (AppConfig.adNetwork) {
                                case "admob":
                                    networkIndex = 0;
                                    break;
                                case "applovin":
                                    networkIndex = 1;
                                    break;
                                case "startapp":
                                    networkIndex = 2;
                                    break;
                                case "zenvovel":
                                    networkIndex = 3;
                                    break;
                                default:
                                    networkIndex = -1;
                                    break;
                            }

                            // Network names map to 0 admob, 1 applovin, 2 startapp, 3 zenvovel;
                            // unknown names load no ads.
                            switch (networkIndex) {
                                case 0:
                                    AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId);
                                    // Asks AdMob for five native ads, each delivered to
                                    // LatestAdListener, which adds it to the adapter.
                                    builder.forNativeAd(new LatestAdListener(fragment)).build().loadAds(new AdRequest.Builder().build(), 5);
                                    break;
                                case 1:
                                case 3:
                                    // For these networks no loader runs here; the adapter is only
                                    // flagged as having ads.
                                    fragment.adapter.adsLoaded = Boolean.TRUE;
                                    break;
                                case 2:
                                    StartAppNativeAd startAppNativeAd = new StartAppNativeAd(fragment.requireContext());
                                    // Asks StartApp for three ads with automatic image download;
                                    // NativeAdLoadListener receives the result.
                                    startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new app.landalia.listeners.NativeAdLoadListener(fragment, startAppNativeAd, 2));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Later pages only refresh the existing adapter.
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Any status other than "1" shows the server-not-connected message.
                fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
                fragment.updateEmptyView();
            }
            // Cleared after every outcome handled above.
            fragment.isLoading = false;
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing does nothing; returning true marks the change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are encoded, as %20; other characters are stored as typed.
        AppConfig.searchQuery = query.replace(" ", "%20");
        SearchRadioFragment searchFragment = new SearchRadioFragment();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
        transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the parent manager's fragment at the index equal to the back stack size; with an
        // empty back stack that is getFragments().get(0).
        transaction.hide(fragment.getParentFragmentManager().getFragments().get(fragment.getParentFragmentManager().getBackStackEntryCount()));
        // Adds the search screen into R.id.fragment and puts it on the back stack, so Back removes
        // it and shows the hidden screen again.
        transaction.add(R.id.fragment, searchFragment, fragment.getString(R.string.search));
        transaction.addToBackStack(fragment.getString(R.string.search));
        transaction.commit();
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    @Override
    public void onStart() {

        // The spinner replaces the list only on the first load.
        if (fragment.items.isEmpty()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.GONE);
        }
    }
}
