package interstitials;

import com.zenvovel.ads.interstitial.InterstitialAd;

/** The shared slot of the zenvovel interstitial. */
public final class WortiseInterstitialHolder {
    /**
     * This is static, so one ad is shared app-wide; it is null until something assigns it.
     */
    public static InterstitialAd interstitialAd;

    private WortiseInterstitialHolder() {
    }
}
