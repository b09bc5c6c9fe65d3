// Stand-in for play-services-ads' AdLoader (refused by the registry): every load answers "no fill"
// to the AdListener on the main looper; no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.NoFill;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Builder keeps only the ad listener, dropping the native-ad listener and options.
 */
public class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        answerNoFill();
    }

    public void loadAds(AdRequest request, int count) {
        answerNoFill();
    }

    /**
     * Always false, even right after a load.
     */
    public boolean isLoading() {
        return false;
    }

    private void answerNoFill() {
        if (adListener != null) {
            NoFill.answer(adListener::onAdFailedToLoad);
        }
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
