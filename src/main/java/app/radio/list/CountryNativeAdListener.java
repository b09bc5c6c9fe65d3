/*
 * Handles a zenvovel Google native ad for one CountryAdapter slot. When the ad loads, it inflates
 * the admob ad layout from the adapter's activity, fills it with CountryAdapter.populateAdView and
 * puts it into the holder's ad container as its only child. The click, impression and failure
 * callbacks do nothing.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/**
 * Zenvovel native ad callback for CountryAdapter. Only a successful load changes the UI, and a
 * failed load leaves the slot as it is.
 */
public final class CountryNativeAdListener implements GoogleNativeAd.Listener {

    public final CountryAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public CountryNativeAdListener(CountryAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd googleNativeAd, @NonNull AdError adError) {

    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
        @SuppressLint({"InflateParams", "LocalSuppress"})
        NativeAdView adView = (NativeAdView) adapter.activity.getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        CountryAdapter.populateAdView(nativeAd, adView);
        // Add the Ad view into the ad container.
        final CountryAdViewHolder countryAdHolder = (CountryAdViewHolder) holder;
        // The holder must be a CountryAdViewHolder, or the cast above throws ClassCastException.
        // Clearing first keeps a single ad view in the container even if this callback runs twice.
        countryAdHolder.adContainer.removeAllViews();
        countryAdHolder.adContainer.addView(adView);
        countryAdHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
