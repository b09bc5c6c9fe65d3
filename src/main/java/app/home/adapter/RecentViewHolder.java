/*
 * Holds the views of one recently played row, found by id once in the constructor. It keeps the
 * title, a play icon, an equalizer view and the cover image so that binding can use them without
 * searching the row again.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.nemosofts.view.EqualizerView;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class RecentViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView playIcon;
    public final EqualizerView equalizer;
    public final ImageHelperView image;

    public RecentViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_recent_title);
        playIcon = itemView.findViewById(R.id.iv_play_view);
        // The equalizer and the play icon are separate views, so whoever binds the row controls
        // each of them.
        equalizer = itemView.findViewById(R.id.equalizer_recent);
        image = itemView.findViewById(R.id.iv_recently);
    }
}
