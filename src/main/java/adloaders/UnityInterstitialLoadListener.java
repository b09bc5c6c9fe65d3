/*
 * Tracks in a static flag, common to all instances, whether the latest Unity interstitial load
 * succeeded; any failure clears it again, whatever the placement id.
 */
package adloaders;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Marks whether the Unity interstitial placement has loaded. */
public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public static boolean loaded = false;

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        loaded = false;
    }
}
