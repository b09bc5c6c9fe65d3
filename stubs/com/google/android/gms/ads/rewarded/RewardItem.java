// Stand-in for play-services-ads' RewardItem (refused by the registry).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
