/*
 * Turns a StartApp native ad response into a row view for one of three list adapters. onReceiveAd
 * inflates the StartApp ad layout with the adapter's activity and copies the first returned ad's
 * icon, title, description and call-to-action label into it. It then swaps that view into the
 * holder's container. On failure, only the holder's request flag is cleared.
 */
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

    /**
     * Chooses which adapter and holder casts are applied, both on success and on failure.
     */
    public final int type;
    /**
     * Kept as a plain adapter type and cast in each branch to reach the context or activity used
     * for inflation.
     */
    public final RecyclerView.Adapter source;
    /**
     * onReceiveAd reads the ad list from this object rather than from the Ad passed to the
     * callback.
     */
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
        // The branches differ only in how the inflater is reached and which container receives the
        // view. A try in each branch means a wrong cast or a missing view is printed rather than
        // thrown, and the holder then keeps its previous contents.
        switch (this.type) {
            case 0 -> {
                try {
                    // An empty list leaves the slot as it was, and unlike a failure it does not
                    // clear the request flag.
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        // CategoryAdapter exposes a context that must be cast to Activity, while
                        // the other two adapters expose an activity field directly.
                        RelativeLayout unifiedNativeAdView = (RelativeLayout) ((Activity) ((CategoryAdapter) source).context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView = unifiedNativeAdView.findViewById(R.id.icon);
                        TextView headlineView = unifiedNativeAdView.findViewById(R.id.title);
                        TextView descriptionView = unifiedNativeAdView.findViewById(R.id.description);
                        final TextView actionView = unifiedNativeAdView.findViewById(R.id.button);

                        // Only the first ad of the response is shown. Picasso loads the icon
                        // asynchronously, so the view may be attached before the image appears.
                        Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        headlineView.setText(nativeAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(nativeAd.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta = nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        // An ad whose isApp is true gets the label Install; any other ad gets
                        // Open.
                        actionView.setText(cta);

                        CategoryAdViewHolder categoryAdHolder = (CategoryAdViewHolder) holder;
                        // Clearing first means a repeated load replaces the previous ad in this
                        // holder.
                        categoryAdHolder.adLayout.removeAllViews();
                        categoryAdHolder.adLayout.addView(unifiedNativeAdView);
                        categoryAdHolder.adLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 1 -> {
                try {
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        RelativeLayout unifiedNativeAdView = (RelativeLayout) ((CountryAdapter) source).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView = unifiedNativeAdView.findViewById(R.id.icon);
                        TextView headlineView = unifiedNativeAdView.findViewById(R.id.title);
                        TextView descriptionView = unifiedNativeAdView.findViewById(R.id.description);
                        final TextView actionView = unifiedNativeAdView.findViewById(R.id.button);

                        Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        headlineView.setText(nativeAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(nativeAd.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta = nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        actionView.setText(cta);

                        CountryAdViewHolder countryAdHolder = (CountryAdViewHolder) holder;
                        // Country rows use adContainer where category rows use adLayout.
                        countryAdHolder.adContainer.removeAllViews();
                        countryAdHolder.adContainer.addView(unifiedNativeAdView);
                        countryAdHolder.adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                try {
                    if (!nativeAd.getNativeAds().isEmpty()) {
                        // Any type other than 0 or 1, negative values included, lands here and
                        // needs a PodcastAdapter source.
                        RelativeLayout unifiedNativeAdView = (RelativeLayout) ((PodcastAdapter) source).activity.getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);

                        final ImageView iconView = unifiedNativeAdView.findViewById(R.id.icon);
                        TextView headlineView = unifiedNativeAdView.findViewById(R.id.title);
                        TextView descriptionView = unifiedNativeAdView.findViewById(R.id.description);
                        final TextView actionView = unifiedNativeAdView.findViewById(R.id.button);

                        Picasso.get().load(nativeAd.getNativeAds().get(0).getImageUrl()).into(iconView);
                        headlineView.setText(nativeAd.getNativeAds().get(0).getTitle());
                        descriptionView.setText(nativeAd.getNativeAds().get(0).getDescription());
                        // Call to Action.
                        String cta = nativeAd.getNativeAds().get(0).isApp() ? "Install" : "Open";
                        actionView.setText(cta);

                        PodcastAdViewHolder podcastAdHolder = (PodcastAdViewHolder) holder;
                        podcastAdHolder.adContainer.removeAllViews();
                        podcastAdHolder.adContainer.addView(unifiedNativeAdView);
                        podcastAdHolder.adContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Clears the holder's outstanding-request flag, which country holders call adRequested and
        // the others call adLoaded. These casts are outside any try, so a holder that does not
        // match type throws here.
        switch (this.type) {
            case 0 -> ((CategoryAdViewHolder) this.holder).adLoaded = false;
            case 1 -> ((CountryAdViewHolder) this.holder).adRequested = false;
            default -> ((PodcastAdViewHolder) this.holder).adLoaded = false;
        }
    }
}
