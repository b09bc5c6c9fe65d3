// Stand-in for play-services-ads' NativeAdOptions (refused by the registry): a type only.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}
}
