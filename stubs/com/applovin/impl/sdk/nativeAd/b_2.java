// Stand-in for an AppLovin native ad internal (renamed): only the members this app's files call.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 target, AppLovinNativeAdImpl ad) {}
}
