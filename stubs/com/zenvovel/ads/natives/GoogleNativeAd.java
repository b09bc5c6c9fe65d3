// Stand-in for the zenvovel ads SDK's GoogleNativeAd (outside code): every load answers NO_FILL to
// the listener on the main looper; no ad is ever shown.
package com.zenvovel.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zenvovel.ads.AdError;

/**
 * Each load posts NO_FILL to the listener on the main looper; nothing here calls onNativeLoaded,
 * and the ad unit id is dropped.
 */
public class GoogleNativeAd {
    private final Context context;
    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public NativeAdOptions getNativeAdOptions() {
        return null;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, AdError.NO_FILL));
    }

    public void onClicked() {
        listener.onNativeClicked(this);
    }

    public void onImpression() {
        listener.onNativeImpression(this);
    }

    public interface Listener {
        void onNativeClicked(GoogleNativeAd ad);

        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeImpression(GoogleNativeAd ad);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }
}
