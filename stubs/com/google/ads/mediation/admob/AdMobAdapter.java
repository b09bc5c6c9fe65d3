// Stand-in for play-services-ads' AdMobAdapter (refused by the registry): a key for network extras only.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
