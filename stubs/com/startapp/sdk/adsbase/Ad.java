// Stand-in for Start.io's Ad (com.startapp:inapp-sdk, refused by the registry): a type only.
package com.startapp.sdk.adsbase;

public abstract class Ad {
    /** Answers "no fill" to the listener later on the main looper (not an SDK member). */
    protected final void answerNoFill(com.startapp.sdk.adsbase.adlisteners.AdEventListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
    }
}
