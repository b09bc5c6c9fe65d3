// Stand-in for Start.io's StartAppAd (com.startapp:inapp-sdk, refused by the registry): every load
// answers "no ad" to the listener on the main looper; no ad is ever shown.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {}

    /**
     * Loads nothing in this stub, while Start.io's loadAd() starts an automatic-mode load.
     */
    public void loadAd() {}

    public void loadAd(AdMode mode, AdEventListener listener) {
        answerNoFill(listener);
    }

    /** The minified static its lambdas are called by (nothing to do, as no ad is ever shown). */
    public static void c(StartAppAd ad, Activity activity) {}

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }
}
