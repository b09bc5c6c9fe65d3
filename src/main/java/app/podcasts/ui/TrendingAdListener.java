package app.podcasts.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.ErrorListener;

/**
 * Routes a tapped row, once the ad gate has passed, to the fragment's playItem and each loaded
 * AdMob native ad into its adapter.
 */
public final class TrendingAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final TrendingFragment fragment;

    public TrendingAdListener(TrendingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called once the ad gate passes. The message argument is ignored and the position goes
     * straight to playItem.
     */
    @Override
    public void onItemAction(int position, String message) {
        fragment.playItem(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // Errors from adding an ad are logged and swallowed so a failed insert doesn't break the
        // screen.
        try {
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
