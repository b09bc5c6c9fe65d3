/*
 * Shows podcasts as a grid of square cells, where null entries in the list stand for ad slots and
 * one extra trailing row holds a loading spinner. The view type encodes which: -1 for the spinner,
 * -2 for an ad slot, otherwise the position itself, and onCreateViewHolder and onBindViewHolder
 * branch on it. Ad slots are filled by the network named in AppConfig.adNetwork: AdMob and Meta
 * slots draw from nativeAds, which addNativeAds fills, while AppLovin, StartApp and Zenvovel slots
 * each send their own request. getFilter swaps items for search matches taken from allItems.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import app.listeners.ClickHandler;
import config.AppConfig;
import model.PodcastItem;
import utils.DisplayUtils;

public final class PodcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final because publishResults replaces it with the match list; it starts as the same list
     * object as allItems.
     */
    public ArrayList<?> items;
    /** The full list; items is this list, or the matches of the last search. */
    public final ArrayList<?> allItems;
    public final OnPositionSelectedListener listener;
    public final FragmentActivity activity;
    /**
     * Side of each square podcast image, applied as layout params in pixels on every bind and
     * computed once here.
     */
    public final int itemSize;
    /**
     * Set true by addNativeAds and never reset in this class.
     */
    public Boolean nativeAdsReady = false;
    /**
     * Only grows; nothing here removes ads, so with random picks one ad can fill several slots.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public PodcastAdapter(
            FragmentActivity fragmentActivity,
            ArrayList<?> arrayList,
            OnPositionSelectedListener onPositionSelectedListener) {
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.allItems = arrayList;
        this.listener = onPositionSelectedListener;
        this.itemSize = DisplayUtils.getColumnWidth(2,activity, 5);
    }

    /**
     * Filters the grid by podcast title; an empty text shows the full list again.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs on the Filter's worker thread and always searches allItems, so a new search
                // never narrows an already filtered list.
                results.values = search.ItemFilter.byTitle(allItems, constraint);
                // FilterResults stores values as Object, so the count is read through a List cast.
                results.count = ((java.util.List<?>) results.values).size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Back on the main thread, items becomes the match list; the spinner row still
                // follows, as getItemCount is items.size() plus one.
                items = (ArrayList<?>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Binds one AdMob native ad into an inflated ad view: registers each asset view by id, fills
     * or hides each asset, then attaches the ad. Static so PodcastNativeAdListener can reuse it
     * for Zenvovel ads.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the missing asset's space so the layout does not shift; only the
            // icon below collapses with GONE.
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

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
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

        // The rating comes as a Double and is narrowed to float for the RatingBar.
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
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Stores newly loaded ads, then rebinds each null slot so ad rows bound before any ads arrived
     * can fill now; slots already showing an ad are skipped by onBindViewHolder's child-count
     * check.
     */
    public void addNativeAds(List<NativeAd> ads) {
        nativeAdsReady = true;
        nativeAds.addAll(ads);
        for(int i = 0 ;i<items.size();i++){
            if(items.get(i) == null){
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra position is the spinner row after the last item; an empty list still gives 1.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With items [A, null, B] the types are 0, -2, 2 and -1 for position 3. Returning the
        // position for real items gives each podcast cell its own view type, so a cell's holder is
        // reused only at that same position.
        if (position == items.size()) {
            //last item will be loader
            return -1;
        } else {
            if(items.get(position) == null){
                //Native ad will be null

                return -2;
            }else {
                return position;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // The spinner view is also stored in a static field shared by every PodcastAdapter and
        // read by hideProgress.
        if(viewType == -1){
            View rowView = iw.d(viewGroup, R.layout.row_progressbar, viewGroup, false);
            holder = new ProgressHolder(rowView);
            ProgressHolder.podcastProgressBar = rowView.findViewById(com.zenvovel.ads.R.id.progressBar);
        }else if(viewType == -2){
            View rowView = iw.d(viewGroup, R.layout.layout_native_ad, viewGroup, false);
            PodcastAdViewHolder adHolder = new PodcastAdViewHolder(rowView);
            // adLoaded starts false so the first bind sends a request on the StartApp and Zenvovel
            // networks.
            adHolder.adLoaded = false;
            adHolder.adContainer = rowView.findViewById(R.id.rl_native_ad);
            return adHolder;
        }else{
            // Any non-negative type lands here, as every real item uses its position as type.
            View rowView = iw.d(viewGroup, R.layout.layout_podcasts, viewGroup, false);
            final PodcastGridViewHolder podcastHolder = new PodcastGridViewHolder(rowView);
            podcastHolder.titleView = rowView.findViewById(R.id.tv_album_name);
            podcastHolder.imageView = rowView.findViewById(R.id.iv_albums);
            return podcastHolder;
        }

        // Only the spinner branch reaches this return; the other two return early.
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof PodcastGridViewHolder) {
            final PodcastGridViewHolder podcastHolder = (PodcastGridViewHolder) holder;
            podcastHolder.imageView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(itemSize, itemSize));
            // Title and image URL are read at the holder's current adapter position rather than
            // the bound position argument.
            podcastHolder.titleView.setText(((PodcastItem)items.get(holder.getAdapterPosition())).title);
            podcastHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.get()
                    .load(((PodcastItem) items.get(holder.getAdapterPosition())).image)
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(podcastHolder.imageView);

            podcastHolder.titleView.setTypeface(podcastHolder.titleView.getTypeface(), Typeface.BOLD);

            podcastHolder.imageView.setOnClickListener(new ClickHandler(8,this,holder));

        }else if(holder instanceof PodcastAdViewHolder){
            PodcastAdViewHolder adHolder = (PodcastAdViewHolder)holder;
            // A container with children already shows an ad, so a rebind leaves it as it is.
            if(adHolder.adContainer.getChildCount() == 0) {
                String adNetwork = AppConfig.adNetwork;
                // An adNetwork value matching no case leaves the slot empty.
                switch (adNetwork) {
                    case "meta", "admob" -> {
                        // Ads are used only after at least 5 have arrived; any of them, the last
                        // one included, can be picked.
                        if (nativeAdsReady && nativeAds.size() >= 5) {
                            //fill a random native ad
                            NativeAd nativeAd = nativeAds.get(new Random().nextInt(nativeAds.size()));
                            // Inflated with a null parent, so the view gets its layout params only
                            // when addView places it in the container.
                            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                    .inflate(R.layout.layout_native_ad_admob, null);
                            populateNativeAdView(nativeAd, adView);
                            adHolder.adContainer.removeAllViews();
                            adHolder.adContainer.addView(adView);
                            adHolder.adContainer.setVisibility(View.VISIBLE);
                        }
                    }
                    case "applovin" -> {
                        // Unlike the startapp and zenvovel branches, this one has no adLoaded
                        // guard, so each bind of an empty container starts a new request.
                        AppLovinNativeAdListener listener = new AppLovinNativeAdListener(adHolder, 3);
                        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinAdUnitId, activity);
                        nativeAdLoader.setNativeAdListener(listener);
                        nativeAdLoader.loadAd();
                    }
                    case "startapp" -> {
                        if (!adHolder.adLoaded) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                            int nativeAdsToShow = 1;
                            NativeAdPreferences prefs = new NativeAdPreferences()
                                    .setAdsNumber(nativeAdsToShow)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2);
                            StartAppAdListener adEventListener = new StartAppAdListener(this, startAppNativeAd, holder, 2);
                            startAppNativeAd.loadAd(prefs, adEventListener);
                            // Set as soon as the request is sent, not on success, so a rebind
                            // while loading or after a failure sends no second request.
                            adHolder.adLoaded = true;
                        }
                    }
                    case "zenvovel" -> {
                        if (!adHolder.adLoaded) {
                            new GoogleNativeAd(activity, AppConfig.zenvovelAdUnitId, new PodcastNativeAdListener(this, holder)).load();
                            // Same rule as StartApp: the flag is set once the request is sent.
                            adHolder.adLoaded = true;
                        }
                    }
                }
            }
        }else if(getItemCount() <= 10){
            ProgressHolder.podcastProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the shared spinner outside binding; any exception from the call is printed and
     * swallowed instead of reaching the caller.
     */
    public void hideProgress(){
        try {
            ProgressHolder.podcastProgressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
