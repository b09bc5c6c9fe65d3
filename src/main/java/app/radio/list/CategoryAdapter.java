/*
 * Feeds a RecyclerView grid of categories in which null entries in items become native ad slots
 * and one extra row after the list holds a progress footer. getItemViewType sorts each position
 * into footer, ad or category. onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it: categories get sized cells, a Picasso image and a ClickHandler, and
 * ad slots are filled from the network named in AppConfig.adNetwork. The footer's progress bar
 * lives in a static field of ProgressHolder. The admob and meta path shows ads only after
 * nativeAds and adsLoaded have been filled.
 */
package app.radio.list;

import android.app.Activity;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;
import app.online.bahrain.radio1.R;


import com.applovin.impl.iw;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import config.AppConfig;
import model.CategoryItem;
import utils.DisplayUtils;

/**
 * Extends the raw RecyclerView.Adapter and keeps an untyped items list, so items and holders are
 * cast where they are used; non-null entries are read as CategoryItem.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList items;
    public final OnItemClickListener listener;
    /**
     * Cell size from DisplayUtils.getColumnWidth. onBindViewHolder makes each image itemSize - 10
     * square and each card itemSize + 10 wide, so an itemSize of 200 gives a 190 by 190 image in a
     * 210-wide card.
     */
    public final int itemSize;
    /**
     * Read together with nativeAds in the admob and meta branch. No method of this class sets it,
     * so it must be set to true from outside before those ad slots can fill.
     */
    public Boolean adsLoaded = false;
    /**
     * Pool of loaded NativeAd objects that ad slots draw from at random; with fewer than five
     * entries every admob or meta slot stays empty.
     */
    public final ArrayList nativeAds = new ArrayList<>();

    public CategoryAdapter(Context context, ArrayList items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.itemSize = utils.DisplayUtils.getColumnWidth(3, context, 10);
    }

    /**
     * Binds each asset view of adView by its layout id, then copies the ad's fields into them. The
     * layout must contain every id looked up here, since the getters go through
     * Objects.requireNonNull, which throws NullPointerException on a missing view.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Absent text assets are made INVISIBLE rather than GONE, so they still take their space
        // and the card keeps its shape.
        if (nativeAd.getBody() == null) {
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

        // Unlike the other assets, a missing icon is set to GONE and frees its space.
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
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the ad with the view only after all asset views and values are in place.
        adView.setNativeAd(nativeAd);
    }

    // -1 marks the loading footer, -2 a native ad slot, any other value a category row
    @Override
    public int getItemViewType(int position) {
        // The position one past the last item is the footer, so with 12 items position 12 returns
        // -1.
        if (position == items.size()) {
            return -1;
        } else if (items.get(position) == null) {
            return -2;
        } else {
            // Each category row gets its own view type, equal to its position, so RecyclerView
            // only reuses a holder for that same position.
            return position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View v = iw.d(parent, R.layout.row_progressbar, parent, false);
            ProgressHolder viewHolder = new ProgressHolder(v);
            // The progress bar is kept in a static field, so the newest footer holder replaces any
            // earlier one, and onBindViewHolder acts on that view.
            ProgressHolder.categoryProgressBar = v.findViewById(com.zenvovel.ads.R.id.progressBar);
            return viewHolder;
        } else if (viewType == -2) {
            View v = iw.d(parent, R.layout.layout_native_ad, parent, false);
            CategoryAdViewHolder viewHolder = new CategoryAdViewHolder(v);
            // A fresh ad holder starts unrequested, so the startapp and zenvovel branches request
            // an ad on its first bind.
            viewHolder.adLoaded = false;
            viewHolder.adLayout = v.findViewById(R.id.rl_native_ad);
            return viewHolder;
        } else {
            View v = iw.d(parent, R.layout.layout_cat, parent, false);
            CategoryGridViewHolder viewHolder = new CategoryGridViewHolder(v);
            viewHolder.titleView = v.findViewById(R.id.tv_cat);
            viewHolder.imageView = v.findViewById(R.id.iv_cat);
            CardView cardView = v.findViewById(R.id.cv_cat);
            viewHolder.itemLayout = v.findViewById(R.id.ll_cat);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryGridViewHolder) {
            CategoryGridViewHolder mainHolder = (CategoryGridViewHolder) holder;
            FrameLayout.LayoutParams gridLayout = new FrameLayout.LayoutParams(itemSize - 10, itemSize - 10);
            mainHolder.imageView.setLayoutParams(gridLayout);

            FrameLayout.LayoutParams cardParam = new FrameLayout.LayoutParams(itemSize + 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardParam.setMargins(DisplayUtils.dpToPx(0), 0, DisplayUtils.dpToPx(0),DisplayUtils.dpToPx(10));
            cardParam.gravity = Gravity.CENTER;
            mainHolder.itemLayout.setLayoutParams(cardParam);

            mainHolder.titleView.setText(((CategoryItem) items.get(holder.getAbsoluteAdapterPosition())).title);
            // Images are downsized to 300 by 300 pixels and show the default drawable until
            // loaded.
            Picasso.get()
                    .load(((CategoryItem) items.get(holder.getAbsoluteAdapterPosition())).image)
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(mainHolder.imageView);

            mainHolder.itemLayout.setOnClickListener(new ClickHandler(5,this,holder));
        } else if (holder instanceof CategoryAdViewHolder) {
            CategoryAdViewHolder categoryAdHolder = (CategoryAdViewHolder) holder;
            // A slot that already has a child view keeps its ad. An empty one is tried again on
            // every bind until something is added.
            if (categoryAdHolder.adLayout.getChildCount() == 0) {
                switch (AppConfig.adNetwork) {
                    case "meta":
                    case "admob":
                        // With fewer than five ads, or adsLoaded false, nothing is added, so the
                        // slot stays empty and the next bind tries again.
                        if (adsLoaded && nativeAds.size() >= 5) {
                            NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                            int min = 0;
                            int max = nativeAds.size() - 1;
                            // Any ad from min to max can be picked, the last one included.
                            int adIndex = new Random().nextInt(max - min + 1);
                            // For example, seven ads give max 6 and nextInt(7), so indices 0 to 6
                            // can be picked.
                            populateNativeAd((NativeAd) CategoryAdapter.this.nativeAds.get(adIndex), adView);
                            categoryAdHolder.adLayout.removeAllViews();
                            categoryAdHolder.adLayout.addView(adView);
                            categoryAdHolder.adLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "applovin":
                        // This branch has no adLoaded guard, so each bind of a still-empty slot
                        // starts a new load with a new loader.
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinAdUnitId, context);
                        nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(categoryAdHolder, 0));
                        nativeAdLoader.loadAd();
                        break;
                    case "startapp":
                        // The flag is set right after the request starts, so rebinding while the
                        // load is pending, or after it failed, sends no second request.
                        if(!categoryAdHolder.adLoaded){
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                            NativeAdPreferences preferences = new NativeAdPreferences()
                                    .setAdsNumber(1)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2);
                            StartAppAdListener listener = new StartAppAdListener(CategoryAdapter.this, startAppNativeAd, holder, 0);
                            startAppNativeAd.loadAd(preferences, listener);
                            categoryAdHolder.adLoaded = true;
                        }
                        break;
                    case "zenvovel":
                        // Same one-request guard as the startapp branch.
                        if(!categoryAdHolder.adLoaded){
                            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, AppConfig.zenvovelAdUnitId, new CategoryNativeAdListener(CategoryAdapter.this, holder));
                            googleNativeAd.load();
                            categoryAdHolder.adLoaded = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // The bar is hidden only when there are at most nine items, because getItemCount adds
            // one. For example, 9 items give 10 and hide it, while 10 items give 11 and leave it
            // shown.
            if (getItemCount() <= 10) {
                ProgressHolder.categoryProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows a single footer row.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so it follows the row's place and not the item it shows.
        return position;
    }
}
