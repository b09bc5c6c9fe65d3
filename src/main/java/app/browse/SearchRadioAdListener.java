package app.browse;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.ErrorListener;

/**
 * Passes error actions and native ads to SearchRadioFragment.
 */
public final class SearchRadioAdListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    /**
     * The fragment's adapter is read when each ad arrives. A null adapter throws inside the try
     * below, and that ad is dropped.
     */
    public final SearchRadioFragment owner;
    public SearchRadioAdListener(SearchRadioFragment parent) {
        this.owner = parent;
    }

    /**
     * actionTag is not read, so every action plays the station.
     */
    @Override
    public void onItemAction(int position, String actionTag) {
        // The position is passed on as the argument to playStation.
        owner.playStation(position);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd ad) {
        try {
            // Ads are passed to the adapter one at a time; an exception here is logged and the ad
            // is dropped.
            owner.adapter.addAdmobAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
