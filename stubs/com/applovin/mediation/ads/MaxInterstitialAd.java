// Stand-in for AppLovin MAX's MaxInterstitialAd (applovin-sdk, refused by the registry): every load
// answers "no fill" to the listener on the main looper; no ad is ever shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener target = listener;
        if (target != null) {
            NoFill.answer(error -> target.onAdLoadFailed(adUnitId, error));
        }
    }

    /**
     * Always false; the SDK turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }
}
