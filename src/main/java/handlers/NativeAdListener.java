package handlers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import lantevik.landalia.activity.PodcastsByActivity;

/**
 * PodcastsByActivity's listener of its episode list (the adapter's click listener: a row goes to
 * the activity's click handler) and of its AdMob native ads (each loaded ad joins the adapter's
 * ads, which are then placed).
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final PodcastsByActivity activity;

    public NativeAdListener(PodcastsByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            activity.adapter.admobAds.add(nativeAd);
            activity.adapter.adsEnabled = true;
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
