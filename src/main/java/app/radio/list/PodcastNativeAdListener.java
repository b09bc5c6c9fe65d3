package app.radio.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/**
 * Receives Zenvovel native ad callbacks for one ad row of a PodcastAdapter and shows the loaded ad
 * in that row's container.
 */
public final class PodcastNativeAdListener implements GoogleNativeAd.Listener {

    public final PodcastAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public PodcastNativeAdListener(PodcastAdapter podcastAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = podcastAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd nativeAd, @NonNull NativeAd nativeAds) {
        // Only owner.activity is used, for its inflater. The null parent means the template's root
        // params are dropped.
        NativeAdView adView = (NativeAdView) owner.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        // The template is filled before it is attached, so the row never shows an empty ad.
        PodcastAdapter.populateNativeAdView(nativeAds, adView);

        // The holder is assumed to be the PodcastAdViewHolder passed in from PodcastAdapter's ad
        // branch.
        PodcastAdViewHolder adHolder = (PodcastAdViewHolder) holder;
        // Clearing first keeps one ad view per container, even if the holder was rebound.
        adHolder.adContainer.removeAllViews();
        adHolder.adContainer.addView(adView);
        adHolder.adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * This is empty, so a failed load leaves the container as it was and nothing here retries.
     */
    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd nativeAd, @NonNull AdError error) {
    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd nativeAd) {
    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd nativeAd) {
    }
}
