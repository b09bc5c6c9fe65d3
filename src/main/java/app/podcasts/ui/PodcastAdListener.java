package app.podcasts.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.ErrorListener;

/**
 * Forwards item clicks and loaded native ads to an AlbumEmptyStateController.
 */
public final class PodcastAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final AlbumEmptyStateController fragment;

    public PodcastAdListener(AlbumEmptyStateController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String action) {
        fragment.handleItemClick(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // Failures while adding an ad are printed and dropped so the list keeps working.
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
