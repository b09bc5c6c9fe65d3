// Stand-in for play-services-ads' RewardedAd (refused by the registry): every load answers
// "no fill" on the main looper; no ad is ever shown.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.NoFill;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Only the failure callback is passed on, so onAdLoaded is never reached; the real load
        // can deliver an ad.
        NoFill.answer(callback::onAdFailedToLoad);
    }
}
