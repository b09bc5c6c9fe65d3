/*
 * Binds a list of RadioItem stations into trending-style rows and opens an options bottom sheet
 * for a station. Each bind fills the name, category, premium badge and artwork. It then sets the
 * trending icon from the row's rank and the equalizer from the global play state in AppConfig.
 * Clicks on the option button and on the row go to ClickHandler and ItemClickListener, each given
 * this adapter and the holder. showBottomSheet wires its rows to BottomSheetClickListener and
 * ShareClickListener with the station's position.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.applovin.impl.iw;
import com.squareup.picasso.Picasso;

import config.AppConfig;
import app.listeners.ClickHandler;
import app.radio.list.ItemClickListener;
import app.radio.list.ShareClickListener;
import prefs.ImageLoader;
import model.RadioItem;
import utils.AppHelper;

import java.util.ArrayList;
import java.util.Objects;

import lantevik.landalia.activity.PlayerService;

public final class NestedSectionAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that is read as RadioItem at every use; its size is the item count.
     */
    public final ArrayList items;

    public final FragmentActivity activity;
    public final AppHelper apiHelper;
    public final ImageLoader preferences;

    /**
     * Boxed flag. Only Boolean.TRUE turns on the rank check, so null behaves like false.
     */
    public final Boolean showRank;
    public final OnStationClickListener listener;

    public NestedSectionAdapter(FragmentActivity activity, ArrayList items, Boolean showRank, OnStationClickListener listener) {
        this.items = items;
        this.activity = activity;
        this.showRank = showRank;
        this.listener = listener;
        this.apiHelper = new AppHelper(activity);
        this.preferences = new ImageLoader(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row gets the trending layout in a TrendingViewHolder.
        View v = iw.d(parent, R.layout.layout_home_radio_trending, parent, false);
        return new TrendingViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        TrendingViewHolder holder = (TrendingViewHolder) viewHolder;

        holder.name.setText(((RadioItem) items.get(position)).title);
        holder.category.setText(((RadioItem) items.get(position)).category);

        // Boolean.TRUE.equals treats a null isPremium as not premium, so the badge is hidden.
        holder.premiumBadge.setVisibility(Boolean.TRUE.equals(((RadioItem) items.get(position)).isPremium) ? View.VISIBLE : View.GONE);

        Picasso.get()
                .load(((RadioItem) items.get(position)).imageUrl)
                .resize(300, 300)
                .placeholder(R.drawable.material_design_default)
                .into(holder.icon);

        // Rank
        // Trending icon only for the first 15 items.
        if (Boolean.TRUE.equals(showRank)){
            // The loop adds one for each earlier position, so rank ends as position + 1. Position
            // 14 gives rank 15 and keeps the icon; position 15 gives rank 16 and hides it.
            int rank = 1;
            for (int i = 1; i < (position + 1); i++) {
                rank++;
            }
            if (rank > 15){
                holder.trendingIcon.setVisibility(View.GONE);
            } else {
                holder.trendingIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.trendingIcon.setVisibility(View.GONE);
        }

        // Equalizer for the station that is playing
        if (PlayerService.isServiceRunning()){
            // While the service runs, playPosition must be a valid index into playList, and the
            // playing item's id and title must be non-null. A row counts as playing only when both
            // id and title match and isPlayed is TRUE. For example, a matching station with
            // isPlayed false still shows the play button.
            if (((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(position)).id) &&
                    ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).title.equals(((RadioItem) items.get(position)).title) &&
                    Boolean.TRUE.equals(AppConfig.isPlayed)){
                holder.equalizer.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.GONE);
                holder.equalizer.animateBars();
            } else {
                // Every branch sets both views and the bar animation because holders are recycled.
                // Skipping one would leave an earlier row's equalizer showing.
                holder.equalizer.setVisibility(View.GONE);
                holder.playButton.setVisibility(View.VISIBLE);
                holder.equalizer.stopBars();
            }
        } else {
            holder.equalizer.setVisibility(View.GONE);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.equalizer.stopBars();
        }

        // Option
        holder.optionButton.setOnClickListener(new ClickHandler(11, this, holder));

        // Click
        holder.root.setOnClickListener(new ItemClickListener(this, holder, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than stations, so an item's id changes when earlier items
        // are inserted or removed.
        return position;
    }

    /**
     * Builds a new BottomSheetDialog on each call for the station at position, inflating
     * bottom_sheet_radio without a parent.
     */
    public final void showBottomSheet(final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.bottom_sheet_radio, null);
        com.google.android.material.bottomsheet.BottomSheetDialog mBottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        mBottomSheetDialog.setContentView(view);

        TextView tv_sheet_text = mBottomSheetDialog.findViewById(R.id.tv_sheet_text);
        TextView tv_sheet_list_cat = mBottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
        ImageHelperView iv_sheet_post = mBottomSheetDialog.findViewById(R.id.iv_sheet_post);
        LinearLayout ll_sheet_report = mBottomSheetDialog.findViewById(R.id.ll_sheet_report);
        LinearLayout ll_sheet_share = mBottomSheetDialog.findViewById(R.id.ll_sheet_share);
        LinearLayout ll_sheet_fav = mBottomSheetDialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout ll_sheet_rating = mBottomSheetDialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout ll_sheet_youtube= mBottomSheetDialog.findViewById(R.id.ll_sheet_youtube);

        ImageView iv_turned = mBottomSheetDialog.findViewById(R.id.iv_turned);
        TextView tv_turned = mBottomSheetDialog.findViewById(R.id.tv_turned);

        // The favourite toggle is optional in the layout and is skipped if either view is missing.
        // The title, category and action rows below are required, and requireNonNull throws if any
        // is absent.
        if (iv_turned != null && tv_turned != null){
            // A null favourite counts as not favourite, so the sheet shows the add label and the
            // outline heart.
            if (Boolean.TRUE.equals(((RadioItem) items.get(position)).favourite)){
                tv_turned.setText(activity.getResources().getString(R.string.un_favourite));
                iv_turned.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_fill, null));
            } else {
                tv_turned.setText(activity.getResources().getString(R.string.add_favourite));
                iv_turned.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_line, null));
            }
        }

        if (iv_sheet_post != null) {
            Picasso.get()
                    .load(((RadioItem) items.get(position)).imageUrl)
                    .centerCrop()
                    .resize(300, 300)
                    .placeholder(R.drawable.material_design_default)
                    .into(iv_sheet_post);
        }
        Objects.requireNonNull(tv_sheet_list_cat).setText(((RadioItem) items.get(position)).category);
        Objects.requireNonNull(tv_sheet_text).setText(((RadioItem) items.get(position)).title);

        // The report, favourite, rating and YouTube rows share BottomSheetClickListener with modes
        // 0 to 3 and the dialog. The share row uses ShareClickListener mode 2 and does not get the
        // dialog.
        Objects.requireNonNull(ll_sheet_report).setOnClickListener(new BottomSheetClickListener(this, position, mBottomSheetDialog, 0));
        Objects.requireNonNull(ll_sheet_share).setOnClickListener(new ShareClickListener(this, position, 2));
        Objects.requireNonNull(ll_sheet_fav).setOnClickListener(new BottomSheetClickListener(this, position, mBottomSheetDialog, 1));
        Objects.requireNonNull(ll_sheet_rating).setOnClickListener(new BottomSheetClickListener(this, position, mBottomSheetDialog, 2));
        Objects.requireNonNull(ll_sheet_youtube).setOnClickListener(new BottomSheetClickListener(this, position, mBottomSheetDialog, 3));

        mBottomSheetDialog.show();
    }

}
