package adloaders;

import com.startapp.sdk.adsbase.StartAppAd;

/** The shared slot of the StartApp rewarded video. */
public final class StartAppRewardedHolder {
    /**
     * One static slot shared app-wide. It is null until something assigns it.
     */
    public static StartAppAd rewardedAd;

    private StartAppRewardedHolder() {
    }
}
