package adloaders;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the AdMob rewarded ad once it has loaded (none does: ads answer "no ad"). */
public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * Static, so each load overwrites the ad kept by any earlier one, whichever instance received
     * it.
     */
    public static RewardedAd rewardedAd;

    @Override
    public void onAdLoaded(RewardedAd ad) {
        rewardedAd = ad;
    }
}
