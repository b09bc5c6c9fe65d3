/*
 * Shows a Google native ad, delivered through the ad library's GoogleNativeAd wrapper, in a
 * category list row. The wrapper calls onNativeLoaded, which inflates the AdMob ad layout using
 * the owning adapter's context. CategoryAdapter.populateNativeAd then fills that layout, and it is
 * swapped into the holder's adLayout.
 */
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
 * Same as RadioListNativeAdListener but for CategoryAdapter rows, using its populateNativeAd and a
 * CategoryAdViewHolder target.
 */
public final class CategoryNativeAdListener implements GoogleNativeAd.Listener {

    /**
     * Supplies the context used for inflation, which must be an Activity or the cast in
     * onNativeLoaded throws.
     */
    public final CategoryAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public CategoryNativeAdListener(CategoryAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * A failure leaves adLayout untouched and does not reset the holder's adLoaded flag.
     */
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

        // Inflating with a null parent returns the layout root itself, so the root of this layout
        // must be a NativeAdView for the cast to succeed.
        NativeAdView unifiedNativeAdView = (NativeAdView) ((Activity) owner.context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
        CategoryAdapter.populateNativeAd(nativeAd, unifiedNativeAdView);

        // Clearing first makes a later load for the same holder replace the shown ad rather than
        // add a second one.
        CategoryAdViewHolder categoryAdHolder = (CategoryAdViewHolder) holder;
        categoryAdHolder.adLayout.removeAllViews();
        categoryAdHolder.adLayout.addView(unifiedNativeAdView);
        categoryAdHolder.adLayout.setVisibility(View.VISIBLE);
    }
}
