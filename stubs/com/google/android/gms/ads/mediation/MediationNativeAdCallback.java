// Stand-in for play-services-ads' MediationNativeAdCallback (refused by the registry): only the members the app's files call.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void reportAdClicked();

    void reportAdImpression();
}
