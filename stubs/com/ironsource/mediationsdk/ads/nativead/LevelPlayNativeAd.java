// Stand-in for ironSource LevelPlay's LevelPlayNativeAd (refused by the registry): only the minified
// statics its lambdas are called by (nothing to do, as no native ad is ever loaded or shown).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {}

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {}
}
