// Stand-in for AppLovin MAX's MaxNativeAdLoader (applovin-sdk, refused by the registry): every load
// answers "no fill" to the listener on the main looper; no ad is ever shown.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.NoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxNativeAdListener target = listener;
        if (target != null) {
            NoFill.answer(error -> target.onNativeAdLoadFailed(adUnitId, error));
        }
    }
}
