/*
 * Shows country cards in a grid with native ad cells mixed in. A null in items marks an ad cell,
 * and the footer row sits at index items.size(). getItemViewType maps each position to -1 for the
 * footer, -2 for an ad slot or the position itself for a country, and onCreateViewHolder builds
 * the matching holder. For the admob and meta networks, ad cells stay empty until addNativeAds
 * caches ads, sets loaded and rebinds every null slot. The startapp, zenvovel and applovin
 * networks request an ad from inside the bind. The footer's progress bar lives in a static
 * ProgressHolder field that both footer binds and hideProgressBar switch off.
 */
package app.radio.list;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.online.bahrain.radio1.R;

import com.applovin.impl.iw;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import config.AppConfig;
import model.CountryItem;
import utils.DisplayUtils;

/**
 * Adapter for the country grid, in which null entries in items are native ad slots and one extra row
 * at the end shows a progress bar.
 */
public final class CountryAdapter extends RecyclerView.Adapter {

    /**
     * Stays false until addNativeAds runs; while it is false, admob and meta ad slots are left
     * empty on bind.
     */
    public Boolean loaded = false;
    public final FragmentActivity activity;
    public final OnItemSelectListener listener;
    /**
     * Holds the list passed in, not a copy, so edits the caller makes are seen here; a null
     * element marks an ad slot.
     */
    public final ArrayList items;
    /**
     * Cache of admob/meta ads filled by addNativeAds; each bind picks from it at random, so one ad
     * can appear in several slots.
     */
    public final ArrayList nativeAds = new ArrayList<>();
    public final int itemWidth;

    public CountryAdapter(FragmentActivity activity, ArrayList items, OnItemSelectListener listener) {
        this.itemWidth = DisplayUtils.getColumnWidth(3, activity, 10);
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item that moves gets a different id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Index items.size() is one past the list, which is the footer row that getItemCount adds.
        if (position == items.size()) {
            return -1;
        } else if (items.get(position) == null) {
            return -2;
        } else {
            // Each country position is its own view type, and onCreateViewHolder sends every value
            // other than -1 and -2 to the grid branch; position 0 gives type 0.
            return position;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the progress footer; with an empty list the count is 1 and only the
        // footer shows.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CountryGridViewHolder) {
            final CountryGridViewHolder cat = (CountryGridViewHolder) holder;

            // Sizes come from itemWidth, which is computed once in the constructor; with itemWidth
            // 300 the image is 290x290 inside a card 310 wide.
            FrameLayout.LayoutParams gallery_param = new FrameLayout.LayoutParams(itemWidth - 10, itemWidth - 10);
            cat.image.setLayoutParams(gallery_param);

            FrameLayout.LayoutParams container_param = new FrameLayout.LayoutParams(itemWidth + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            container_param.setMargins(DisplayUtils.dpToPx(0), 0, DisplayUtils.dpToPx(0), DisplayUtils.dpToPx(10));
            container_param.gravity = Gravity.CENTER;
            cat.container.setLayoutParams(container_param);

            // Grid holders come only from non-null positions, so a CountryItem is expected at this
            // position.
            cat.title.setText(((CountryItem) items.get(position)).title);
            // Picasso loads asynchronously and shows the placeholder until the 300x300 image
            // arrives.
            Picasso.get()
                    .load(((CountryItem) items.get(position)).image)
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(cat.image);

            cat.container.setOnClickListener(new ClickHandler(6, this, holder));

        } else if (holder instanceof CountryAdViewHolder) {
            CountryAdViewHolder countryAdHolder = (CountryAdViewHolder) holder;
            // A slot that already holds an ad view keeps it; only an empty container fills or
            // starts a request.
            if (countryAdHolder.adContainer.getChildCount() == 0) {
                switch (AppConfig.adNetwork) {
                    case "admob":
                    case "meta":
                        if (loaded) {
                            // Below five cached ads the slot stays empty. The next addNativeAds
                            // call rebinds it, so a batch of 3 leaves it empty and a later batch
                            // of 2 fills it.
                            if (nativeAds.size() < 5) {
                                return;
                            }
                            final Random random = new Random();
                            // Any cached ad can be picked, the last one included.
                            int adIndex = random.nextInt(nativeAds.size());
                            // Inflated with no parent; it is attached to the container a few lines
                            // below.
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                    .inflate(R.layout.layout_native_ad_admob, null);
                            populateAdView((NativeAd) nativeAds.get(adIndex), adView);
                            // Clearing first keeps at most one ad view in the container.
                            countryAdHolder.adContainer.removeAllViews();
                            countryAdHolder.adContainer.addView(adView);
                            countryAdHolder.adContainer.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "startapp":
                        // adRequested is false only on a freshly created holder, so each ad holder
                        // sends at most one request for this network.
                        if (!countryAdHolder.adRequested) {
                            StartAppNativeAd nativeStartApp = new StartAppNativeAd(activity);
                            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences()
                                    .setAdsNumber(1)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2);
                            nativeStartApp.loadAd(nativeAdPreferences, new StartAppAdListener(this, nativeStartApp, holder, 1));
                            countryAdHolder.adRequested = true;
                        }
                        break;
                    case "zenvovel":
                        if (!countryAdHolder.adRequested) {
                            // The result arrives in CountryNativeAdListener, which is given this
                            // adapter and the holder.
                            new GoogleNativeAd(
                                    activity,
                                    AppConfig.zenvovelAdUnitId,
                                    new CountryNativeAdListener(this, holder)
                            ).load();
                            countryAdHolder.adRequested = true;
                        }
                        break;
                    case "applovin":
                        // No adRequested flag is set for this network, so every bind of a
                        // still-empty container starts another load.
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinAdUnitId, activity);
                        nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(countryAdHolder, 1));
                        nativeAdLoader.loadAd();
                        break;
                }
            }
        } else {
            // Footer bind: the count includes the footer, so 7 countries give 8 and the bar is
            // hidden, while 10 countries give 11 and it stays.
            if (getItemCount() <= 10) {
                ProgressHolder.countryProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View v = iw.d(parent, R.layout.row_progressbar, parent, false);
            ProgressHolder vh = new ProgressHolder(v);
            // countryProgressBar is a static field, so the most recently created footer's bar is
            // the one hide calls act on.
            ProgressHolder.countryProgressBar = v.findViewById(R.id.progressBar);
            return vh;
        } else if (viewType == -2) {
            View nativeAd = iw.d(parent, R.layout.layout_native_ad, parent, false);
            CountryAdViewHolder vh = new CountryAdViewHolder(nativeAd);
            // A new holder starts with no request sent, which opens the request branches in
            // onBindViewHolder.
            vh.adRequested = false;
            vh.adContainer = nativeAd.findViewById(R.id.rl_native_ad);
            return vh;
        } else {
            View view = iw.d(parent, R.layout.layout_cat, parent, false);
            CountryGridViewHolder vh = new CountryGridViewHolder(view);
            vh.title = view.findViewById(R.id.tv_cat);
            vh.image = view.findViewById(R.id.iv_cat);
            CardView cardView = view.findViewById(R.id.cv_cat);
            vh.container = view.findViewById(R.id.ll_cat);
            return vh;
        }
    }

    /**
     * Each call appends to the cache. Only null positions are notified, and their rebind fills a
     * container only while it is empty, so slots that already show an ad keep it.
     */
    public void addNativeAds(List nativeAds) {
        loaded = true;
        this.nativeAds.addAll(nativeAds);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Static and reads only its arguments. Each Objects.requireNonNull throws NullPointerException
     * if the inflated layout lacks that id. The headline is set with no null check.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space so the card layout does not shift when an asset is
            // missing.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is the only asset collapsed with GONE when absent, so its space is removed.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView()))
                    .setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Any exception from the call is caught and its stack trace printed, so callers never see it
     * fail.
     */
    public void hideProgressBar() {
        try {
            ProgressHolder.countryProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
