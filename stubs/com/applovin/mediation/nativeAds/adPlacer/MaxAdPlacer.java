// Stand-in for AppLovin MAX's MaxAdPlacer (applovin-sdk, refused by the registry): only the minified
// static `c` its lambdas are called by (nothing to do, as no ad is ever placed).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {}
}
