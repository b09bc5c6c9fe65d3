package adloaders;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the AdMob interstitial once it has loaded (none does: ads answer "no ad"). */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Static, so the last ad loaded through any instance is shared, and each later load overwrites
     * it.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        interstitialAd = ad;
    }
}
