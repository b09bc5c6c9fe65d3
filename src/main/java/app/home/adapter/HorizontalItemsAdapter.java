/*
 * Fills one horizontal home row with category, country or podcast tiles, or with recently played
 * stations. The layout kind, fixed when the adapter is built, chooses the item layout in
 * onCreateViewHolder and the cast and binding in onBindViewHolder. Every item gets its title and a
 * 300 by 300 image loaded with Picasso. A recently played item also shows an animated equalizer
 * and a pause icon when it is the station now playing.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.applovin.impl.iw;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import config.AppConfig;
import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;
import model.RadioItem;
import lantevik.landalia.activity.PlayerService;

public final class HorizontalItemsAdapter extends RecyclerView.Adapter {
    /**
     * Elements must match layoutKind: CategoryItem for 0, CountryItem for 1, PodcastItem for 2 and
     * RadioItem for any other value. Otherwise the casts in onBindViewHolder throw.
     */
    public ArrayList items;
    /**
     * Every item in one adapter shares the same kind, so getItemViewType is left at its default
     * and one holder class serves the whole row.
     */
    public final int layoutKind;

    // Recently played layout; the items are set afterwards
    public HorizontalItemsAdapter() {
        this.layoutKind = 3;
    }

    public HorizontalItemsAdapter(ArrayList items, int layoutKind) {
        this.layoutKind = layoutKind;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kind 3, or any value other than 0, 1 or 2, uses the recently played layout and holder.
        switch (layoutKind) {
            case 1: {
                View view = iw.d(parent, R.layout.layout_home_cou, parent, false);
                return new CountryItemHolder(view);
            }
            case 0: {
                View view = iw.d(parent, R.layout.layout_home_cat, parent, false);
                return new CategoryItemHolder(view);
            }
            case 2: {
                View view = iw.d(parent, R.layout.layout_home_pod, parent, false);
                return new PodcastItemHolder(view);
            }
            default: {
                View view = iw.d(parent, R.layout.item_recently, parent, false);
                return new RecentViewHolder(view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (layoutKind) {
            case 0: {
                CategoryItemHolder holder = (CategoryItemHolder) viewHolder;
                holder.title.setText(((CategoryItem) items.get(position)).title);
                // Picasso scales the image to 300 by 300 pixels and shows the placeholder until it
                // loads.
                Picasso.get()
                        .load(((CategoryItem) items.get(position)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.material_design_default)
                        .into(holder.cover);
                break;
            }
            case 1: {
                CountryItemHolder holder = (CountryItemHolder) viewHolder;
                holder.title.setText(((CountryItem) items.get(position)).title);
                Picasso.get()
                        .load(((CountryItem) items.get(position)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.material_design_default)
                        .into(holder.cover);
                break;
            }
            case 2: {
                PodcastItemHolder holder = (PodcastItemHolder) viewHolder;
                holder.title.setText(((PodcastItem) items.get(position)).title);
                Picasso.get()
                        .load(((PodcastItem) items.get(position)).image)
                        .resize(300, 300)
                        .placeholder(R.drawable.material_design_default)
                        .into(holder.cover);
                break;
            }
            default:
                RecentViewHolder mViewHolder = (RecentViewHolder) viewHolder;
                mViewHolder.title.setText(((RadioItem) items.get(position)).title);
                Picasso.get()
                        .load(((RadioItem) items.get(position)).imageUrl)
                        .resize(300, 300)
                        .placeholder(R.drawable.material_design_default)
                        .into(mViewHolder.image);
                // An item counts as playing only when the player service runs, the playlist entry
                // at AppConfig.playPosition has the same id, and AppConfig.isPlayed is TRUE; a
                // null isPlayed counts as not played. Both branches set visibility, animation and
                // icon, so a recycled holder never keeps the playing state of an earlier item.
                if (PlayerService.isServiceRunning() && ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id.equals(((RadioItem) items.get(position)).id) && Boolean.TRUE.equals(AppConfig.isPlayed)) {
                    mViewHolder.equalizer.setVisibility(View.VISIBLE);
                    mViewHolder.equalizer.animateBars();
                    mViewHolder.playIcon.setImageResource(R.drawable.ic_pause);
                } else {
                    mViewHolder.equalizer.setVisibility(View.GONE);
                    mViewHolder.equalizer.stopBars();
                    mViewHolder.playIcon.setImageResource(R.drawable.ic_play);
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // The caller must assign items before the adapter is used when the no-argument constructor
        // was used, since that constructor leaves items unset.
        return items.size();
    }

    @Override
    public final long getItemId(int pos) {
        return pos;
    }

}
