/*
 * Receives the result of a StartApp native ad request and passes the loaded ads to the list
 * adapter of the screen that asked for them. owner and type are paired at construction, and type
 * decides what owner is cast to: 0 podcasts-by, 1 radio-by, 2 latest, 3 recently, 4 home, 5
 * trending, anything else the search screen. A failed request changes nothing, so the list simply
 * shows no StartApp ads.
 */
package app.landalia.listeners;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.radio.list.PodcastsAdapter;
import app.radio.list.RadioListAdapter;
import app.browse.SearchRadioFragment;
import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.HomeFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.TrendingFragment;

import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

public final class NativeAdLoadListener implements AdEventListener {

    public final int type;
    public final Object owner;
    /**
     * The ad object whose load this listener watches; its getNativeAds() list is read only after a
     * successful load.
     */
    public final StartAppNativeAd nativeAd;

    public NativeAdLoadListener(Object owner, StartAppNativeAd nativeAd, int type) {
        this.type = type;
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // type selects which screen's adapter receives the loaded ads
        switch (type) {
            // Podcasts take a different route: the ads are appended straight to the adapter's
            // startAppAds list and adsEnabled is switched on, instead of calling addStartAppAds.
            case 0:
                PodcastsAdapter podcastAdapter = ((PodcastsByActivity) owner).adapter;
                // If the screen has no adapter yet, the loaded ads are dropped here and not kept
                // for later.
                if (podcastAdapter != null) {
                    podcastAdapter.startAppAds.addAll(nativeAd.getNativeAds());
                    podcastAdapter.adsEnabled = true;
                }
                break;
            case 1:
                RadioListAdapter radioAdapter = ((RadioByActivity) owner).adapter;
                if (radioAdapter != null) {
                    radioAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
            case 2:
                RadioListAdapter latestFragmentAdapter = ((LatestFragment) owner).adapter;
                if (latestFragmentAdapter != null) {
                    latestFragmentAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
            case 3:
                RadioListAdapter recentlyAdapter = ((RecentlyFragment) owner).adapter;
                if (recentlyAdapter != null) {
                    recentlyAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
            case 4:
                RadioListAdapter homeAdapter = ((HomeFragment) owner).adapter;
                if (homeAdapter != null) {
                    homeAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
            case 5:
                RadioListAdapter trendingAdapter = ((TrendingFragment) owner).adapter;
                if (trendingAdapter != null) {
                    trendingAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
            // Any type outside 0 to 5 lands here, so an owner that is not a SearchRadioFragment
            // throws ClassCastException.
            default:
                RadioListAdapter searchAdapter = ((SearchRadioFragment) owner).adapter;
                if (searchAdapter != null) {
                    searchAdapter.addStartAppAds(nativeAd.getNativeAds());
                }
                break;
        }
    }

    /**
     * Failure does nothing: no retry and no change to any adapter.
     */
    @Override public void onFailedToReceiveAd(Ad ad) {}

    private void onAdShown(Ad ad) {}
    private void onAdHidden(Ad ad) {}
    private void onAdClicked(Ad ad) {}
    private void onAdExpired(Ad ad) {}
    private void onAdDisplayed(Ad ad) {}
    private void onAdDismissed(Ad ad) {}
    private void onAdTapped(Ad ad) {}
}
