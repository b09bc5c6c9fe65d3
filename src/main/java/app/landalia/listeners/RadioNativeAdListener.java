/*
 * Feeds loaded AdMob native ads into the radio-by list and turns item actions into playback.
 */
package app.landalia.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.ErrorListener;

import lantevik.landalia.activity.RadioByActivity;

public final class RadioNativeAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final RadioByActivity activity;

    public RadioNativeAdListener(RadioByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Any exception, such as a missing adapter, is printed and the ad is not added.
            activity.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemAction(int errorCode, String errorMsg) {
        // errorCode is used as the item position; errorMsg is ignored.
        activity.playRadio(errorCode);
    }
}
