// Stand-in for the zenvovel ads SDK's RewardedAd (outside code): loads nothing; no ad is ever shown.
package com.zenvovel.ads.rewarded;

import android.content.Context;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {}

    public void loadAd() {}
}
