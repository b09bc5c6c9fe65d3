package app.radio.list;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.natives.GoogleNativeAd;

/**
 * Places a loaded Zenvovel Google native ad into the ad slot of a radio list row. Only the load
 * callback does anything; failures, clicks and impressions are ignored, so a failed load leaves
 * the slot as it was.
 */
public final class RadioListNativeAdListener implements GoogleNativeAd.Listener {

    /**
     * The adapter is read only for its context, which must be an Activity.
     */
    public final RadioListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * Each listener is tied to one holder. If that holder is recycled before the ad loads, the ad
     * appears in whatever row the holder then shows.
     */
    public RadioListNativeAdListener(RadioListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeFailedToLoad(@NonNull GoogleNativeAd googleNativeAd, @NonNull AdError error) {
    }

    @Override
    public void onNativeClicked(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeImpression(@NonNull GoogleNativeAd googleNativeAd) {
    }

    @Override
    public void onNativeLoaded(@NonNull GoogleNativeAd googleNativeAd, @NonNull NativeAd nativeAd) {
        // The adapter's context must be an Activity or this cast throws. Inflating with a null
        // parent means the layout's root params are not applied.
        NativeAdView unifiedNativeAdView = (NativeAdView) ((Activity) adapter.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        // The template is filled before it is attached, so the row never shows it empty.
        RadioListAdapter.bindAdmobAd(nativeAd, unifiedNativeAdView);

        // The holder must be a RadioViewHolder; any other row type fails the cast here.
        RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
        // Clearing first keeps a recycled row from showing a previous ad beside the new one.
        radioViewHolder.nativeAdLayout.removeAllViews();
        radioViewHolder.nativeAdLayout.addView(unifiedNativeAdView);
        // Only a successful load makes the slot visible. Failures never change its visibility.
        radioViewHolder.nativeAdLayout.setVisibility(View.VISIBLE);
    }
}
