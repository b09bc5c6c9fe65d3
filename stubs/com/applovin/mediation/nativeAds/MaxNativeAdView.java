// Stand-in for AppLovin MAX's MaxNativeAdView (applovin-sdk, refused by the registry): a plain frame,
// with the minified static `c` its lambdas are called by (nothing to do, as no ad is ever shown).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void c(MaxNativeAdView view) {}
}
