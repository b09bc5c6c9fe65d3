/*
 * Puts an AppLovin MAX native ad view into the ad container of a list row once it has loaded. The
 * container is chosen by the index fixed at construction. Each listener is built for one row with
 * the holder it fills, and the ad loader then calls it back on load, click or failure. Only a
 * successful load changes any views, so a slot whose load fails keeps whatever visibility it had.
 */
package app.radio.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Places a loaded AppLovin MAX native ad view into the holder picked by index: 0
 * CategoryAdViewHolder, 1 CountryAdViewHolder, 2 PodcastViewHolder, 3 PodcastAdViewHolder, anything
 * else RadioViewHolder. A holder of the wrong kind throws ClassCastException, which nothing here
 * catches.
 */
public final class AppLovinNativeAdListener extends MaxNativeAdListener {

    /**
     * The row this listener writes into is captured when the request is made, so the ad goes to
     * whatever item this holder is bound to when the callback arrives.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Chooses both the cast applied to holder and which container field receives the view.
     */
    public final int index;

    public AppLovinNativeAdListener(RecyclerView.ViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        // Arrow cases do not fall through, so one branch runs; index 7 or -1, for example, both
        // take the default radio-row branch. Each branch clears the container first, so a second
        // load for the same holder replaces the earlier ad instead of stacking two.
        switch (this.index) {
            case 0 -> {
                CategoryAdViewHolder categoryAdHolder = (CategoryAdViewHolder) holder;
                categoryAdHolder.adLayout.removeAllViews();
                categoryAdHolder.adLayout.addView(nativeAdView);
                categoryAdHolder.adLayout.setVisibility(View.VISIBLE);
            }
            case 1 -> {
                CountryAdViewHolder countryAdHolder = (CountryAdViewHolder) holder;
                countryAdHolder.adContainer.removeAllViews();
                countryAdHolder.adContainer.addView(nativeAdView);
                countryAdHolder.adContainer.setVisibility(View.VISIBLE);
            }
            case 2 -> {
                PodcastViewHolder podcastViewHolder = (PodcastViewHolder) holder;
                podcastViewHolder.adContainer.removeAllViews();
                podcastViewHolder.adContainer.addView(nativeAdView);
                podcastViewHolder.adContainer.setVisibility(View.VISIBLE);
            }
            case 3 -> {
                PodcastAdViewHolder podcastAdHolder = (PodcastAdViewHolder) holder;
                podcastAdHolder.adContainer.removeAllViews();
                podcastAdHolder.adContainer.addView(nativeAdView);
                podcastAdHolder.adContainer.setVisibility(View.VISIBLE);
            }
            default -> {
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                radioViewHolder.nativeAdLayout.removeAllViews();
                radioViewHolder.nativeAdLayout.addView(nativeAdView);
                radioViewHolder.nativeAdLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNativeAdClicked(@NonNull MaxAd maxAd) {
        // Clicks and load failures change no holder state.
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
    }
}
