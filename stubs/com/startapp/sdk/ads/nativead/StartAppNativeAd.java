// Stand-in for Start.io's StartAppNativeAd (com.startapp:inapp-sdk, refused by the registry): every
// load answers "no ad" to the listener on the main looper, and the ad list stays empty.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {}

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        answerNoFill(listener);
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
