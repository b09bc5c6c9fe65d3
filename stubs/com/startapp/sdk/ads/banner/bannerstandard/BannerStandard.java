// Stand-in for Start.io's BannerStandard (com.startapp:inapp-sdk, refused by the registry): only the
// minified static `c` its lambdas are called by (nothing to do, as no banner is ever shown).
package com.startapp.sdk.ads.banner.bannerstandard;

public class BannerStandard {
    public static void c(BannerStandard banner) {}
}
