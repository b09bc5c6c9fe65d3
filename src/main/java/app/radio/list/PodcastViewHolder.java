/*
 * Caches the views of a podcast list row, together with its native ad container, so that binds
 * reuse lookups done once per holder.
 */
package app.radio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class PodcastViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout listLayout;
    public final ImageHelperView imageView;
    public final TextView nameView;
    public final TextView categoryView;
    public final ImageView playButton;
    /**
     * The container that PodcastsNativeAdListener clears and fills with a loaded ad view.
     */
    public final RelativeLayout adContainer;

    public PodcastViewHolder(View itemView) {
        super(itemView);
        listLayout = itemView.findViewById(R.id.rl_podcasts_list);
        imageView = itemView.findViewById(R.id.iv_podcasts_list);
        nameView = itemView.findViewById(R.id.tv_podcasts_list_name);
        categoryView = itemView.findViewById(R.id.tv_podcasts_list_cat);
        playButton = itemView.findViewById(R.id.iv_podcasts_play);
        adContainer = itemView.findViewById(R.id.rl_native_ad);
    }
}
