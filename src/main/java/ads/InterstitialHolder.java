package ads;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

/**
 * The loaded Yandex interstitial, kept where LegacyCodecAdapterFactory's load listener puts it
 * (no ad is served here, so it stays null).
 */
public final class InterstitialHolder {
    /**
     * Static and null until the load listener sets it.
     */
    public static InterstitialAd ad;

    private InterstitialHolder() {
    }
}
