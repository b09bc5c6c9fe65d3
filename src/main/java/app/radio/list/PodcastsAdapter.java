/*
 * Lists podcast items with a play or pause state, a colour-cycled play button and native ads
 * placed inside some rows. Null entries in items are drawn as progress rows through a -1 view
 * type. On bind, a row is marked as playing when PlayerService is playing and not paused and the
 * item's id matches the current playlist entry; row taps go to ClickHandler. When ads are on,
 * chosen rows fill their ad container from a preloaded AdMob or StartApp list, or by loading a
 * Zenvovel or AppLovin ad whose listener fills the container later.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import handlers.NativeAdListener;
import config.AppConfig;
import app.listeners.ClickHandler;
import model.RadioItem;
import androidx.core.content.ContextCompat;
import theme.ThemeColors;

import com.applovin.impl.iw;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

// for Podcasts by when user open podcast
public final class PodcastsAdapter extends RecyclerView.Adapter {

    /**
     * Rows currently shown; it is not final, so it can be replaced while allItems keeps the list
     * given to the constructor. Both start as the same object.
     */
    public ArrayList items;
    public final ArrayList allItems;
    public final PodcastsByActivity activity;
    public final NativeAdListener listener;
    /**
     * Ads are placed only when this is true and AppConfig.adsEnabled is also on.
     */
    public Boolean adsEnabled = false;
    public AdHelper adHelper;
    public filters.ListFilter searchFilter;
    /**
     * Preloaded ads that bind picks from at random; this class only reads these lists.
     */
    public final ArrayList admobAds = new ArrayList<>();
    public final ArrayList startAppAds = new ArrayList<>();

    public PodcastsAdapter(PodcastsByActivity podcastsByActivity, ArrayList arrayList, NativeAdListener itemClickListener) {
        this.items = arrayList;
        this.allItems = arrayList;
        this.activity = podcastsByActivity;
        this.listener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-null rows use their own position as the view type, so onCreateViewHolder only tells
        // -1 (a null entry, shown as a progress row) from anything else; its position argument is
        // this view type.
        return items.get(position) != null ? position : -1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        if (position == -1) {
            View view = iw.d(parent, app.online.bahrain.radio1.R.layout.row_progressbar, parent, false);
            ProgressHolder progressHolder = new ProgressHolder(view);
            ProgressBar progressBar = view.findViewById(com.zenvovel.ads.R.id.progressBar);
            return progressHolder;
        } else {
            View listItem = iw.d(parent, app.online.bahrain.radio1.R.layout.item_row_podcasts_vertical, parent, false);
            return new PodcastViewHolder(listItem);
        }
    }

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PodcastViewHolder) {
            PodcastViewHolder podcastViewHolder = (PodcastViewHolder) holder;
            podcastViewHolder.nameView.setText(((RadioItem) items.get(position)).title);

            String category  = ((RadioItem) items.get(position)).category;

            podcastViewHolder.categoryView.setText(category);

            Picasso.get()
                    .load(((RadioItem) items.get(position)).imageUrl)
                    .placeholder(app.online.bahrain.radio1.R.drawable.material_design_default)
                    .into(podcastViewHolder.imageView);

            ImageView playButton = podcastViewHolder.playButton;
            View listLayout = podcastViewHolder.listLayout;

            // playPosition is checked against playList's size before it is read, so a stale index
            // cannot read past the end; a paused or stopped player leaves the row with the play
            // icon and a transparent background.
            if (PlayerService.isPlaying() && AppConfig.playPosition < AppConfig.playList.size()
                    && ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(position)).id)
                    && Boolean.TRUE.equals(!AppConfig.isPaused)) {
                playButton.setImageResource(app.online.bahrain.radio1.R.drawable.ic_pause);
                listLayout.setBackgroundColor(ThemeColors.highlightBackground(activity));
            } else {
                playButton.setImageResource(app.online.bahrain.radio1.R.drawable.ic_play);
                listLayout.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
            }

            // cycle through seven tint colors by row position
            int count = 1;
            // The loop leaves count equal to position % 7 + 1: position 0 gives 1, position 6
            // gives 7, and position 7 wraps back to 1.
            for (int i = 1; i < position + 1; i++){
                count++;
                if (count > 7) {
                    count = 1;
                }
            }
            // A count of 1 falls to the default arm and uses color_setting_1.
            switch (count) {
                case 2 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_2))
                );
                case 3 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_3))
                );
                case 4 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_4))
                );
                case 5 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_5))
                );
                case 6 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_6))
                );
                case 7 -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_7))
                );
                default -> playButton.setBackgroundTintList(
                        ColorStateList.valueOf(ContextCompat.getColor(activity, app.online.bahrain.radio1.R.color.color_setting_1))
                );
            }

            // Row taps go to ClickHandler with action 7, this adapter and this holder.
            listLayout.setOnClickListener(new ClickHandler(7, this, holder));

            // a native ad goes after every nativeAdInterval rows, except after the last one
            if (AppConfig.adsEnabled && adsEnabled && holder.getAbsoluteAdapterPosition() != items.size() - 1
                    && (holder.getAbsoluteAdapterPosition() + 1) % AppConfig.adInterval == 0) {
                try {
                    // A container that already has children keeps its ad, so rebinding a recycled
                    // holder neither stacks nor replaces ads.
                    if (((PodcastViewHolder) holder).adContainer.getChildCount() == 0) {
                        switch (AppConfig.adNetwork) {
                            // "meta" falls through to the AdMob branch.
                            case "meta":
                            case "admob":
                                // With no preloaded AdMob ads the container is left as it is.
                                if (!admobAds.isEmpty()) {
                                    final int index = new Random().nextInt(admobAds.size());
                                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                                            .inflate(app.online.bahrain.radio1.R.layout.layout_native_ad_admob, null);
                                    populateAdmobAd((NativeAd) admobAds.get(index), adView);
                                    ((PodcastViewHolder) holder).adContainer.removeAllViews();
                                    ((PodcastViewHolder) holder).adContainer.addView(adView);
                                    ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                                }
                                break;
                            case "startapp":
                                // There is no empty check here: an empty startAppAds makes nextInt
                                // throw, and the catch below absorbs it, so the row shows no ad.
                                int adIndex = new Random().nextInt(startAppAds.size());
                                View adStartapp = activity.getLayoutInflater().inflate(
                                        app.online.bahrain.radio1.R.layout.layout_native_ad_startapp,
                                        null
                                );
                                populateStartAppAd((NativeAdDetails) startAppAds.get(adIndex), (RelativeLayout) adStartapp);
                                ((PodcastViewHolder) holder).adContainer.removeAllViews();
                                ((PodcastViewHolder) holder).adContainer.addView(adStartapp);
                                ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                                break;
                            case "zenvovel":
                                // Zenvovel loads a fresh ad for each bind. The listener fills the
                                // holder's container when the ad arrives.
                                new GoogleNativeAd(activity, AppConfig.zenvovelAdUnitId, new PodcastsNativeAdListener(this,holder)).load();
                                break;
                            case "applovin":
                                PodcastViewHolder applovinAd = (PodcastViewHolder) holder;
                                MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinAdUnitId, activity);
                                // Loading is asynchronous; the listener is given this holder.
                                nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(applovinAd, 2));
                                nativeAdLoader.loadAd();
                                break;
                        }
                    }
                } catch (Exception ex) {
                    // A failure while placing an ad is printed and does not stop the row's own
                    // content from showing.
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills a StartApp native ad layout with the icon bitmap, title and description, and labels
     * the button Install for app ads and Open for anything else.
     */
    public static void populateStartAppAd(NativeAdDetails ad, RelativeLayout adView) {
        ImageView icon = adView.findViewById(R.id.icon);
        TextView header = adView.findViewById(R.id.title);
        TextView primaryTextView = adView.findViewById(com.zenvovel.ads.R.id.description);
        Button button = adView.findViewById(com.zenvovel.ads.R.id.button);

        icon.setImageBitmap(ad.getImageBitmap());
        header.setText(ad.getTitle());
        primaryTextView.setText(ad.getDescription());

        if (ad.isApp()) {
            button.setText("Install");
        } else {
            button.setText("Open");
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills each one from the ad, and calls
     * setNativeAd last, because the Google Mobile Ads SDK expects the asset views to be registered
     * before the ad is attached.
     */
    public static void populateAdmobAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_headline));
        adView.setBodyView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_icon));
        adView.setPriceView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_stars));
        adView.setStoreView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(app.online.bahrain.radio1.R.id.ad_advertiser));

        // These asserts run only when assertions are enabled; otherwise a missing view surfaces as
        // a NullPointerException on the next call.
        assert adView.getHeadlineView() != null;
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing optional asset is hidden with INVISIBLE so it keeps its space and the layout
        // does not shift; only the icon uses GONE.
        if (nativeAd.getBody() == null) {
            assert adView.getBodyView() != null;
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getBodyView() != null;
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            assert adView.getCallToActionView() != null;
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getCallToActionView() != null;
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            assert adView.getIconView() != null;
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            assert adView.getPriceView() != null;
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getPriceView() != null;
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            assert adView.getStoreView() != null;
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getStoreView() != null;
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            assert adView.getStarRatingView() != null;
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getStarRatingView() != null;
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            assert adView.getAdvertiserView() != null;
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            assert adView.getAdvertiserView() != null;
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

}
