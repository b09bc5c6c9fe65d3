// Stand-in for AppLovin MAX's MaxRewardedAd (applovin-sdk, refused by the registry): every load
// answers "no fill" to the listener on the main looper; no ad is ever shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

public class MaxRewardedAd {
    private final String adUnitId;
    private MaxAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A new object each call; the SDK keeps one instance per ad unit ID.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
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

    public boolean isReady() {
        return false;
    }
}
