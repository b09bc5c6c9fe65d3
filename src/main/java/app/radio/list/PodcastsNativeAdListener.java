/*
 * Puts a loaded native ad into the podcast row it was created for, by inflating an ad view,
 * filling it through PodcastsAdapter.populateAdmobAd and swapping it into that row's ad container.
 */
package app.radio.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/**
 * Zenvovel native ad listener that places a loaded ad into a PodcastsAdapter row.
 */
public final class PodcastsNativeAdListener implements GoogleNativeAd.Listener {
    /**
     * The row captured when the request was made; the ad goes into this holder when the load
     * finishes.
     */
    public final RecyclerView.ViewHolder holder;
    public final PodcastsAdapter owner;

    public PodcastsNativeAdListener(PodcastsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    /**
     * Clicks, failures and impressions are ignored, so after a failed load the container stays as
     * it was.
     */
    @Override
    public void onNativeClicked(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd googleNativeAd, AdError error) {
    }

    @Override
    public void onNativeImpression(GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd googleNativeAd, NativeAd unifiedNativeAd) {
        // Inflated with no parent; owner supplies the activity whose inflater is used.
        NativeAdView adView = (NativeAdView) owner.activity.getLayoutInflater()
                .inflate(R.layout.layout_native_ad_admob, null);
        PodcastsAdapter.populateAdmobAd(unifiedNativeAd, adView);
        // The cast throws ClassCastException unless the holder is a PodcastViewHolder.
        PodcastViewHolder podcastHolder = (PodcastViewHolder) holder;
        // Clearing first keeps at most one ad view in the container.
        podcastHolder.adContainer.removeAllViews();
        podcastHolder.adContainer.addView(adView);
        podcastHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
