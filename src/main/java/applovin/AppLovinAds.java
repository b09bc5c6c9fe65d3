package applovin;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

/** The shared slots of the AppLovin MAX interstitial and rewarded ads. */
public final class AppLovinAds {
    /**
     * These are static, so every screen shares one ad of each kind; each is null until assigned.
     */
    public static MaxInterstitialAd interstitialAd;
    public static MaxRewardedAd rewardedAd;

    private AppLovinAds() {
    }
}
