/*
 * Shows radio stations in a RecyclerView, where null entries in items are drawn as loading rows
 * and the rest as station rows. Each bind fills in the title, category, like state, shortened view
 * count, premium badge, optional rank, image and rating. It highlights the row whose id matches
 * the entry at AppConfig.playPosition in AppConfig.playList while the player service is playing.
 * Click, option and like listeners receive this adapter and the row, and call back into
 * showBottomSheet and addToFavourite. Native ads are placed after every AppConfig.adInterval rows,
 * but only once addAdmobAd or addStartAppAds has set adsLoaded.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdSlot;
import network.ApiRequest;
import app.backend.dispatch.FavouriteLikeListener;
import app.home.tasks.ApiAsyncTask;
import app.listeners.ClickHandler;
import androidx.core.content.ContextCompat;
import theme.ThemeColors;
import config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.RadioItem;
import prefs.ImageLoader;
import utils.AppHelper;

import com.applovin.impl.iw;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.inmobi.ads.R;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.zenvovel.ads.natives.GoogleNativeAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import lantevik.landalia.activity.PlayerService;

/**
 * The list is raw, so every access casts entries to RadioItem. A non-null entry of any other type
 * throws ClassCastException on bind.
 */
public final class RadioListAdapter extends RecyclerView.Adapter {
    /**
     * StartApp ad details are stored here; one is picked at random for each ad slot.
     */
    public final ArrayList startAppAds;
    /**
     * The list that is drawn. It is not final, so it can be replaced, while originalItems keeps
     * the list passed to the constructor.
     */
    public List items;
    public final List originalItems;
    public final Context context;
    public final OnItemActionListener clickListener;
    public final AppHelper apiHelper;
    public final ImageLoader preferences;
    /**
     * Stays false until an ad is stored, so no ad slot is filled before then.
     */
    public Boolean adsLoaded = Boolean.FALSE;
    public final ArrayList admobAds;
    /**
     * Not assigned anywhere in this adapter.
     */
    public NativeAdSlot nativeAdSlot;
    /** The search-box filter, made on the first search (search.ItemFilter kind 2). */
    public search.ItemFilter itemFilter;
    /**
     * When true, each row shows its one-based rank.
     */
    public Boolean showPosition = Boolean.FALSE;

    public RadioListAdapter(Context context, boolean showPosition, List originalItems, OnItemActionListener clickListener) {
        this.admobAds = new ArrayList();
        this.startAppAds = new ArrayList();
        // Both references start as the same list object, so changes made through one show through
        // the other until items is reassigned.
        this.items = originalItems;
        this.originalItems = originalItems;
        this.context = context;
        this.clickListener = clickListener;
        this.showPosition = showPosition;
        this.apiHelper = new AppHelper(context);
        this.preferences = new ImageLoader(context);
    }

    /**
     * Appends to, rather than replaces, the stored ads. Rows that are already bound get an ad only
     * when they are bound again.
     */
    public final void addStartAppAds(ArrayList nativeAdDetails) {
        this.startAppAds.addAll(nativeAdDetails);
        this.adsLoaded = true;
    }

    /**
     * Fills a StartApp ad layout by view id. The button says "Install" for app ads and "Open" for
     * other ads.
     */
    public static void bindStartAppAd(NativeAdDetails nativeAd, RelativeLayout nativeAdLayout) {
        ImageView adIcon = nativeAdLayout.findViewById(R.id.icon);
        TextView adTitle = nativeAdLayout.findViewById(R.id.title);
        TextView adDescription = nativeAdLayout.findViewById(com.zenvovel.ads.R.id.description);
        Button adCallToAction = nativeAdLayout.findViewById(com.zenvovel.ads.R.id.button);

        adIcon.setImageBitmap(nativeAd.getImageBitmap());
        adTitle.setText(nativeAd.getTitle());
        adDescription.setText(nativeAd.getDescription());
        String buttonText = nativeAd.isApp() ? "Install" : "Open";
        adCallToAction.setText(buttonText);
    }

    public final void addAdmobAd(NativeAd nativeAd) {
        this.admobAds.add(nativeAd);
        this.adsLoaded = true;
    }

    /**
     * Each sub-view is registered with the NativeAdView before it is filled, and setNativeAd runs
     * last so the SDK sees the final views. A layout without one of these ids makes
     * Objects.requireNonNull throw NullPointerException.
     */
    public static void bindAdmobAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_media));

        nativeAdView.setHeadlineView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(app.online.bahrain.radio1.R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        // Missing optional fields are hidden with INVISIBLE, which keeps their space in the
        // layout. Only the icon uses GONE.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binds the ad object to the view once every asset view is filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Requires a logged-in user and a network connection. Without login it opens the login screen;
     * without a network it shows a short toast. Otherwise it posts a favourite request for the
     * station at pos and sends the result to a RadioActionListener for that position.
     */
    public final void addToFavourite(int pos) {
        boolean isLogged = preferences.isLogged();
        if (isLogged) {
            if (apiHelper.isNetworkAvailable()) {
                RadioActionListener listener = new RadioActionListener(this, pos);
                String id = ((RadioItem) items.get(pos)).id;
                String userId = preferences.getUserId();
                // The request carries the station id and user id in their fixed argument slots,
                // with "radio" as the item type; the other slots are empty or null.
                ApiRequest request = apiHelper.getApiRequest("favourite_post", 0, id, "", "", "", userId, "", "", "", "", "", "", "radio", null);
                new ApiAsyncTask(listener, request).execute(new String[0]);
            } else {
                Toast.makeText(context, context.getString(app.online.bahrain.radio1.R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else if(!preferences.isLogged()) apiHelper.openLogin();
    }

    /**
     * Opens a bottom sheet for the station at pos, showing its title, category, image and
     * favourite state, with report, share, favourite, rating and YouTube rows.
     */
    @SuppressLint("InflateParams")
    public final void showBottomSheet(int pos) {
        Context mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog becomes its container.
        @SuppressLint("InflateParams") View view = inflater.inflate(app.online.bahrain.radio1.R.layout.bottom_sheet_radio, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(view);


        TextView sheetText = dialog.findViewById(app.online.bahrain.radio1.R.id.tv_sheet_text);
        TextView sheetListCat = dialog.findViewById(app.online.bahrain.radio1.R.id.tv_sheet_list_cat);
        ImageHelperView sheetPostImg = dialog.findViewById(app.online.bahrain.radio1.R.id.iv_sheet_post);
        LinearLayout sheetLlReport = dialog.findViewById(app.online.bahrain.radio1.R.id.ll_sheet_report);
        LinearLayout sheetLlShare = dialog.findViewById(app.online.bahrain.radio1.R.id.ll_sheet_share);
        LinearLayout sheetLlFav = dialog.findViewById(app.online.bahrain.radio1.R.id.ll_sheet_fav);
        LinearLayout sheetLlRating = dialog.findViewById(app.online.bahrain.radio1.R.id.ll_sheet_rating);
        LinearLayout sheetLlYouTube = dialog.findViewById(app.online.bahrain.radio1.R.id.ll_sheet_youtube);

        ImageView iv_turned = dialog.findViewById(app.online.bahrain.radio1.R.id.iv_turned);
        TextView tv_turned = dialog.findViewById(app.online.bahrain.radio1.R.id.tv_turned);
        // The favourite row is labelled only if both of its views exist. A null favourite counts
        // as not favourite, because Boolean.TRUE.equals(null) is false.
        if (iv_turned != null && tv_turned != null) {
            if (Boolean.TRUE.equals(((RadioItem) items.get(pos)).favourite)) {
                tv_turned.setText(mContext.getResources().getString(app.online.bahrain.radio1.R.string.un_favourite));
                iv_turned.setImageDrawable(mContext.getResources().getDrawable(app.online.bahrain.radio1.R.drawable.ic_heart_fill, null));
            } else {
                tv_turned.setText(mContext.getResources().getString(app.online.bahrain.radio1.R.string.add_favourite));
                iv_turned.setImageDrawable(mContext.getResources().getDrawable(app.online.bahrain.radio1.R.drawable.ic_heart_line, null));
            }
        }
        // Loads the station image center-cropped to 300x300, showing the placeholder until it
        // arrives.
        if (sheetPostImg != null) {
            Picasso.get()
                    .load(((RadioItem) items.get(pos)).imageUrl)
                    .centerCrop()
                    .resize(300, 300)
                    .placeholder(app.online.bahrain.radio1.R.drawable.material_design_default)
                    .into(sheetPostImg);
        }
        // These views are required, so a sheet layout without them throws NullPointerException
        // before the dialog shows.
        Objects.requireNonNull(sheetListCat).setText(((RadioItem) items.get(pos)).category);
        Objects.requireNonNull(sheetText).setText(((RadioItem) items.get(pos)).title);

        // The report, favourite, rating and YouTube rows share one listener type, told apart by
        // the codes 0, 1, 2 and 3. Each receives the dialog so it can act on it.
        Objects.requireNonNull(sheetLlReport).setOnClickListener(new ItemMenuClickListener(this, pos, dialog, 0));
        Objects.requireNonNull(sheetLlShare).setOnClickListener(new ShareClickListener(this, pos, 0));
        Objects.requireNonNull(sheetLlFav).setOnClickListener(new ItemMenuClickListener(this, pos, dialog, 1));
        Objects.requireNonNull(sheetLlRating).setOnClickListener(new ItemMenuClickListener(this, pos, dialog, 2));
        Objects.requireNonNull(sheetLlYouTube).setOnClickListener(new ItemMenuClickListener(this, pos, dialog, 3));
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever rows move.
        return position;
    }

    // Each loaded row gets its own view type; null entries are the loading row.
    @Override
    public int getItemViewType(int position) {
        // A non-null entry returns its own position as the view type, so the pool keeps a separate
        // slot for each row position. A null entry returns -1 for the loading row.
        if (items.get(position) != null) {
            return position;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // View type -1 builds the loading row; any other value builds a station row.
        if (viewType == -1) {
            View v1 = iw.d(parent, app.online.bahrain.radio1.R.layout.row_progressbar, parent, false);
            vh = new ProgressHolder(v1);
            ProgressBar progressBar = v1.findViewById(com.zenvovel.ads.R.id.progressBar);
        } else {
            View v1 = iw.d(parent, app.online.bahrain.radio1.R.layout.item_row_radio_vertical, parent, false);
            vh = new RadioViewHolder(v1);
        }
        return vh;
    }

    /**
     * Only station holders are bound; loading holders need no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {

        if (holder instanceof RadioViewHolder) {

            ((RadioViewHolder)holder).name.setText(((RadioItem) items.get(position)).title);
            ((RadioViewHolder)holder).category.setText(((RadioItem) items.get(position)).category);
            ((RadioViewHolder)holder).btnFavorite.setLiked(((RadioItem) items.get(position)).favourite);

            // Shortens the view count, e.g. 1500 -> "1.5k"
            Number number = Integer.valueOf(((RadioItem) items.get(position)).views);
            String views;
            if (number != null) {
                char[] suffix = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                long numValue = number.longValue();
                double value = numValue;
                // The number of decimal digits minus one, for example 1234567 gives 6, and base
                // picks the suffix: 6/3 = 2 gives "M", so 1.234567 is formatted as "1.2M". For
                // 999, digits is 2 and the plain "999" is kept. For 0, log10 is negative infinity,
                // the cast gives a very negative int, and the else branch gives "0".
                int digits = (int) Math.floor(Math.log10(value));
                int base = digits / 3;
                if (digits >= 3 && base < 7) {
                    views = new DecimalFormat("#0.0").format(value / Math.pow(10.0, base * 3)) + suffix[base];
                } else {
                    views = new DecimalFormat("#,##0").format(numValue);
                }
            } else {
                views = String.valueOf(0);
            }
            ((RadioViewHolder)holder).views.setText(views);
            ((RadioViewHolder)holder).btnPremium.setVisibility(Boolean.TRUE.equals(((RadioItem) items.get(position)).isPremium) ? View.VISIBLE : View.GONE);

            // Positions 0 to 8 are zero-padded, so ranks read "01" to "09"; from position 9 on the
            // plain rank is shown, such as "10".
            if (showPosition) {
                ((RadioViewHolder) holder).position.setVisibility(View.VISIBLE);
                if (position == 0) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 1) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 2) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 3) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 4) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 5) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 6) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 7) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else if (position == 8) {
                    ((RadioViewHolder) holder).position.setText("0"+String.valueOf(position+1));
                } else {
                    ((RadioViewHolder) holder).position.setText(String.valueOf(position+1));
                }
            } else {
                ((RadioViewHolder) holder).position.setVisibility(View.GONE);
            }

            // The image is resized to 300x300 with a placeholder. After it, the rating text is set
            // in bold and parsed with Float.parseFloat for the bar, which throws
            // NumberFormatException if the rating is not numeric.
            Picasso.get()
                    .load(((RadioItem) items.get(position)).imageUrl)
                    .resize(300, 300)
                    .placeholder(app.online.bahrain.radio1.R.drawable.material_design_default)
                    .into(((RadioViewHolder)holder).image);

            ((RadioViewHolder)holder).rating.setTypeface(((RadioViewHolder)holder).rating.getTypeface(), Typeface.BOLD);
            ((RadioViewHolder)holder).rating.setText(((RadioItem) items.get(position)).rating);
            ((RadioViewHolder)holder).ratingBar.setRating(Float.parseFloat(((RadioItem) items.get(position)).rating));

            // Highlights the row only when playback is active and the playing item's id matches
            // this row, wherever that item stands in the play list.
            if (PlayerService.isPlaying() && AppConfig.playPosition < AppConfig.playList.size() && ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(position)).id) && Boolean.TRUE.equals(AppConfig.isPlayed)) {
                ((RadioViewHolder)holder).equalizerView.setVisibility(View.VISIBLE);
                ((RadioViewHolder)holder).equalizerView.animateBars();
                ((RadioViewHolder)holder).rowLL.setBackgroundColor(ThemeColors.highlightBackground(context));
                ((RadioViewHolder)holder).name.setTextColor(ThemeColors.highlightText(context));
            } else {
                ((RadioViewHolder)holder).equalizerView.setVisibility(View.GONE);
                ((RadioViewHolder)holder).equalizerView.stopBars();
                ((RadioViewHolder)holder).rowLL.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                ((RadioViewHolder)holder).name.setTextColor(ThemeColors.textColor(context));
            }

            ((RadioViewHolder)holder).rowLL.setOnClickListener(new ItemClickListener(this, holder, position, 1));
            ((RadioViewHolder)holder).btnOption.setOnClickListener(new ClickHandler(9, this, holder));

            // A like listener is attached only for logged-in users. Otherwise a plain click
            // listener opens login, and the like state is still shown.
            if (preferences.isLogged()) {
                ((RadioViewHolder)holder).btnFavorite.setOnLikeListener(new FavouriteLikeListener(19, this, holder));
            } else {
                ((RadioViewHolder)holder).btnFavorite.setOnClickListener(v -> apiHelper.openLogin());
            }

            // A native ad is placed after every adInterval rows, except after the last row
            if (AppConfig.adsEnabled && adsLoaded && holder.getAbsoluteAdapterPosition() != items.size() - 1 && (holder.getAbsoluteAdapterPosition() + 1) % AppConfig.adInterval == 0) {
                // Slot example: with adInterval 5, rows at absolute positions 4, 9 and 14 qualify,
                // unless one of them is the last row. Any exception while building an ad is caught
                // below, so the row still shows.
                try {
                    // A holder whose ad container already has a child keeps that ad, so rebinding
                    // does not load or swap another one.
                    if (((RadioViewHolder)holder).nativeAdLayout.getChildCount() != 0) {
                        return;
                    }

                    // "meta" falls through to the AdMob handling. A network name not listed here
                    // leaves the slot empty.
                    switch (AppConfig.adNetwork) {
                        case "meta":
                        case "admob":
                            if (!admobAds.isEmpty()) {
                                Random random = new Random();
                                // A random stored ad is chosen on each bind, so the same ad can
                                // appear in several slots.
                                int index = random.nextInt(admobAds.size());
                                NativeAd nativeAd = (NativeAd) admobAds.get(index);
                                // Needs context to be an Activity for its inflater; otherwise the
                                // cast throws ClassCastException and the catch skips the ad.
                                NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(app.online.bahrain.radio1.R.layout.layout_native_ad_admob, null);
                                bindAdmobAd(nativeAd, adView);
                                ((RadioViewHolder)holder).nativeAdLayout.removeAllViews();
                                ((RadioViewHolder)holder).nativeAdLayout.addView(adView);
                                ((RadioViewHolder)holder).nativeAdLayout.setVisibility(View.VISIBLE);
                            }
                            break;

                        case "startapp":{
                            Random random = new Random();
                            // If no StartApp ads are stored, nextInt(0) throws
                            // IllegalArgumentException and the catch leaves the slot empty.
                            int index = random.nextInt(startAppAds.size());
                            NativeAdDetails startAppAd = (NativeAdDetails) startAppAds.get(index);
                            RelativeLayout adView = (RelativeLayout) ((Activity) context).getLayoutInflater().inflate(app.online.bahrain.radio1.R.layout.layout_native_ad_startapp, null);
                            bindStartAppAd(startAppAd, adView);
                            ((RadioViewHolder)holder).nativeAdLayout.removeAllViews();
                            ((RadioViewHolder)holder).nativeAdLayout.addView(adView);
                            ((RadioViewHolder)holder).nativeAdLayout.setVisibility(View.VISIBLE);
                        } break;

                        // AppLovin and Zenvovel load a fresh ad on every qualifying bind. The
                        // listener fills the holder later, asynchronously.
                        case "applovin":{
                            RadioViewHolder viewHolder = (RadioViewHolder) holder;
                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinAdUnitId, context);
                            // The listener is given the holder directly so it can fill the ad
                            // container when the load finishes.
                            nativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(viewHolder, 4));
                            nativeAdLoader.loadAd();
                        } break;

                        case "zenvovel":{
                            // The listener gets this adapter and the holder so the loaded ad can
                            // be placed in that row.
                            GoogleNativeAd nativeAd = new GoogleNativeAd(context, AppConfig.zenvovelAdUnitId, new RadioListNativeAdListener(this, holder));
                            nativeAd.load();
                        } break;
                    }
                } catch (Exception e) {
                    // The failure is printed and the row keeps its station content without an ad.
                    e.printStackTrace();
                }
            }
        }
    }

}
