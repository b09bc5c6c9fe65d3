/*
 * Holds the views of one radio list row, looked up once in the constructor so that binding code
 * can reach them without repeated searches. Every field is final and comes from findViewById on
 * the row layout, so an id missing from the inflated layout leaves its field null. nativeAdLayout
 * is the slot that the AppLovin and Google ad listeners clear and fill.
 */
package app.radio.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.EqualizerView;
import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import com.like.LikeButton;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public final TextView position;
    public final TextView name;
    public final TextView category;
    public final RatingBar ratingBar;
    public final TextView rating;
    public final TextView views;
    public final ImageHelperView image;
    public final LikeButton btnFavorite;
    public final RelativeLayout rowLL;
    public final ImageView btnOption;
    public final TextView btnPremium;
    public final EqualizerView equalizerView;
    public final RelativeLayout nativeAdLayout;

    public RadioViewHolder(View itemView) {
        super(itemView);
        rowLL = itemView.findViewById(R.id.rl_radio_list);
        image = itemView.findViewById(R.id.iv_radio_list);
        equalizerView = itemView.findViewById(R.id.equalizer_radio_list);
        name = itemView.findViewById(R.id.tv_radio_list_name);
        category = itemView.findViewById(R.id.tv_radio_list_cat);
        ratingBar = itemView.findViewById(R.id.rb_radio_list);
        rating = itemView.findViewById(R.id.tv_radio_list_avg_rate);
        views = itemView.findViewById(R.id.tv_radio_list_views);
        btnFavorite = itemView.findViewById(R.id.iv_radio_fav_list);
        btnOption = itemView.findViewById(R.id.iv_list_option);
        btnPremium = itemView.findViewById(R.id.tv_radio_list_premium);
        nativeAdLayout = itemView.findViewById(R.id.rl_native_ad);

        // This position field is a TextView for the displayed row number and is separate from the
        // adapter position that RecyclerView tracks.
        position = itemView.findViewById(R.id.tv_number);
    }
}
