package app.podcasts.ui;

import interfaces.ErrorListener;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Feeds loaded AdMob native ads into the latest list and forwards item clicks, after the ad gate,
 * to playItem.
 */
public final class LatestAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {
    public final LatestFragment fragment;

    public LatestAdListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String type) {
        this.fragment.playItem(position);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Failures while adding an ad are logged and do not stop later ads.
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
