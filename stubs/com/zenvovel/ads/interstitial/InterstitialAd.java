// Stand-in for the zenvovel ads SDK's InterstitialAd (outside code): loads nothing; no ad is ever shown.
package com.zenvovel.ads.interstitial;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String adUnitId) {}

    public void loadAd() {}
}
