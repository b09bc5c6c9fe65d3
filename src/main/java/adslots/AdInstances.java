package adslots;

import com.startapp.sdk.adsbase.StartAppAd;

/** The shared slots of the StartApp interstitial and the zenvovel rewarded ad. */
public final class AdInstances {
    /**
     * Both slots are static and start null.
     */
    public static StartAppAd startAppInterstitial;
    public static com.zenvovel.ads.rewarded.RewardedAd zenvovelRewarded;

    private AdInstances() {
    }
}
