package app.radio.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Fills a StartApp native ad into one of three holder kinds, chosen by type: 0 for
 * CategoryAdapter with CategoryAdViewHolder, 1 for CountryAdapter with CountryAdViewHolder,
 * and any other value for PodcastAdapter with PodcastAdViewHolder. The source and holder must
 * match the type or the casts throw.
 */
public final class StartAppAdListener implements AdEventListener {

    public final int type;
    public final RecyclerView.Adapter source;
    public final StartAppNativeAd nativeAd;
    public final RecyclerView.ViewHolder holder;

    public StartAppAdListener(RecyclerView.Adapter source, StartAppNativeAd nativeAd, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.source = source;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
        // Each branch shows only the first ad in the list; an empty list leaves the slot
        // untouched. The three branches differ only in how the Activity is found and which holder
        // field receives the view.
        switch (this.type) {
            case 0 -> {
                RecyclerView.ViewHolder adHolder = this.holder;
                StartAppNativeAd startAppNativeAd = this.nativeAd;
                // Any exception, including a failed cast, is printed and swallowed, so a
                // mismatched type shows no ad rather than crashing.
                try {
                    if (!startAppNativeAd.getNativeAds().isEmpty()) {
                        // The source's context must be an Activity for the inflater lookup.
                        RelativeLayout unifiedNativeAdView = (RelativeLayout) ((Activity) ((CategoryAdapter) source).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView = unifiedNativeAdView.findViewById(R.id.icon);
                        TextView headlineView = unifiedNativeAdView.findViewById(R.id.title);
                        TextView descriptionView = unifiedNativeAdView.findViewById(R.id.description);
                        final TextView actionView = unifiedNativeAdView.findViewById(R.id.button);

                        // Picasso loads the icon asynchronously; the view may be attached before
                        // the image arrives.
                        Picasso.get().load(startAppNativeAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        headlineView.setText(startAppNativeAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(startAppNativeAd.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta = startAppNativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        actionView.setText(cta);

                        CategoryAdViewHolder nativeAdViewHolder = (CategoryAdViewHolder) adHolder;
                        // Clearing first stops a recycled holder from stacking ads.
                        nativeAdViewHolder.adLayout.removeAllViews();
                        nativeAdViewHolder.adLayout.addView(unifiedNativeAdView);
                        nativeAdViewHolder.adLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 1 -> {
                RecyclerView.ViewHolder adHolder2 = this.holder;
                StartAppNativeAd startAppNativeAd2 = this.nativeAd;
                try {
                    if (!startAppNativeAd2.getNativeAds().isEmpty()) {
                        // Here the Activity comes from the activity field instead of a context
                        // cast.
                        RelativeLayout unifiedNativeAdView2 = (RelativeLayout) ((CountryAdapter) source).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView2 = unifiedNativeAdView2.findViewById(R.id.icon);
                        TextView headlineView2 = unifiedNativeAdView2.findViewById(R.id.title);
                        TextView descriptionView2 = unifiedNativeAdView2.findViewById(R.id.description);
                        final TextView actionView2 = unifiedNativeAdView2.findViewById(R.id.button);

                        Picasso.get().load(startAppNativeAd2.getNativeAds().get(0).getImageUrl()).into(iconView2);
                        headlineView2.setText(startAppNativeAd2.getNativeAds().get(0).getTitle());
                        descriptionView2.setText(startAppNativeAd2.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta2 = startAppNativeAd2.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        actionView2.setText(cta2);

                        CountryAdViewHolder nativeAdViewHolder2 = (CountryAdViewHolder) adHolder2;
                        nativeAdViewHolder2.adContainer.removeAllViews();
                        nativeAdViewHolder2.adContainer.addView(unifiedNativeAdView2);
                        nativeAdViewHolder2.adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                RecyclerView.ViewHolder adHolder3 = this.holder;
                StartAppNativeAd startAppNativeAd3 = this.nativeAd;
                try {
                    if (!startAppNativeAd3.getNativeAds().isEmpty()) {
                        // Any type other than 0 or 1 lands here, so source must be a
                        // PodcastAdapter.
                        RelativeLayout unifiedNativeAdView3 = (RelativeLayout) ((PodcastAdapter) source).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView3 = unifiedNativeAdView3.findViewById(R.id.icon);
                        TextView headlineView3 = unifiedNativeAdView3.findViewById(R.id.title);
                        TextView descriptionView3 = unifiedNativeAdView3.findViewById(R.id.description);
                        final TextView actionView3 = unifiedNativeAdView3.findViewById(R.id.button);

                        Picasso.get().load(startAppNativeAd3.getNativeAds().get(0).getImageUrl()).into(iconView3);
                        headlineView3.setText(startAppNativeAd3.getNativeAds().get(0).getTitle());
                        descriptionView3.setText(startAppNativeAd3.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta3 = startAppNativeAd3.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        actionView3.setText(cta3);

                        PodcastAdViewHolder nativeAdViewHolder3 = (PodcastAdViewHolder) adHolder3;
                        nativeAdViewHolder3.adContainer.removeAllViews();
                        nativeAdViewHolder3.adContainer.addView(unifiedNativeAdView3);
                        nativeAdViewHolder3.adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resets the holder's flag so a later bind may request again. Type 1 resets adRequested, the
     * others adLoaded. Unlike onReceiveAd, a mismatched holder here throws, as there is no catch.
     */
    @Override
    public void onFailedToReceiveAd(Ad ad) {
        switch (this.type) {
            case 0 -> ((CategoryAdViewHolder) this.holder).adLoaded = false;
            case 1 -> ((CountryAdViewHolder) this.holder).adRequested = false;
            default -> ((PodcastAdViewHolder) this.holder).adLoaded = false;
        }
    }
}
