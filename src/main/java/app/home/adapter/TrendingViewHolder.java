/*
 * Holds the views of one trending radio row, looked up by id once at creation. The row layout must
 * use the same ids as the home radio row for the icon, name, category, option button, root and
 * premium badge, and it adds an equalizer, a play button and a trending image.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.EqualizerView;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class TrendingViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView icon;
    public final TextView name, category;
    public final ImageView trendingIcon;
    public final EqualizerView equalizer;
    /**
     * The play and option buttons are separate views, so each one can get its own click listener.
     */
    public final ImageView playButton, optionButton;
    public final RelativeLayout root;
    public final TextView premiumBadge;

    public TrendingViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_radio);
        name = itemView.findViewById(R.id.tv_radio_name);
        category = itemView.findViewById(R.id.tv_radio_cat);
        equalizer = itemView.findViewById(R.id.equalizer_view);
        playButton = itemView.findViewById(R.id.iv_play);
        trendingIcon = itemView.findViewById(R.id.tv_trending);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        root = itemView.findViewById(R.id.rl_radio_home);
        // A layout without this id leaves the field null, and any use of it then throws.
        premiumBadge = itemView.findViewById(R.id.tv_radio_premium);
    }
}
