// Stand-in for play-services-ads' MediationBannerListener (refused by the registry): only the members
// this app's files call (the adapter is typed loosely, as no adapter interface is stood in).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdFailedToLoad(Object adapter, AdError error);
}
