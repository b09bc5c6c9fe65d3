// Stand-in for the AppLovin mediation adapter's AppLovinAdapterAdViewListener (refused by the
// registry): only the minified static `a` its lambdas are called by (nothing to do, as no ad loads).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {}
}
