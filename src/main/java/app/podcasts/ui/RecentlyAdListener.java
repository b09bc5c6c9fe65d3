/*
 * Sends RecentlyFragment item clicks to the fragment and adds each loaded native ad to its
 * adapter.
 */
package app.podcasts.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.ErrorListener;

/**
 * Forwards item clicks and loaded native ads to an RecentlyFragment.
 */
public final class RecentlyAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final RecentlyFragment fragment;

    public RecentlyAdListener(RecentlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String action) {
        // Only the position is used; the action string is ignored.
        fragment.handleItemClick(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // Failures are printed and dropped, so that ad does not appear.
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
