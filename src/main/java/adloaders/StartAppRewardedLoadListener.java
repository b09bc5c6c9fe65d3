/*
 * Records in one static flag, shared by every instance, whether the latest StartApp rewarded load
 * succeeded; each outcome overwrites it.
 */
package adloaders;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Marks whether the StartApp rewarded video has loaded. */
public final class StartAppRewardedLoadListener implements AdEventListener {
    public static boolean loaded = false;

    @Override
    public void onReceiveAd(Ad ad) {
        loaded = true;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        loaded = false;
    }
}
