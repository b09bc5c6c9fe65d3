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

/**
 * Holds the views of one radio list row, looked up once when the row is created so binds avoid
 * repeated findViewById calls. Each field is null if the inflated layout lacks that id.
 */
public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public final TextView numberText;
    public final TextView nameText;
    public final TextView categoryText;
    public final RatingBar ratingBar;
    public final TextView averageRateText;
    public final TextView viewsText;
    public final ImageHelperView image;
    public final LikeButton favouriteButton;
    public final RelativeLayout itemLayout;
    public final ImageView optionButton;
    public final TextView premiumText;
    public final EqualizerView equalizer;
    public final RelativeLayout nativeAdLayout;

    public RadioViewHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.rl_radio_list);
        image = itemView.findViewById(R.id.iv_radio_list);
        equalizer = itemView.findViewById(R.id.equalizer_radio_list);
        nameText = itemView.findViewById(R.id.tv_radio_list_name);
        categoryText = itemView.findViewById(R.id.tv_radio_list_cat);
        ratingBar = itemView.findViewById(R.id.rb_radio_list);
        averageRateText = itemView.findViewById(R.id.tv_radio_list_avg_rate);
        viewsText = itemView.findViewById(R.id.tv_radio_list_views);
        favouriteButton = itemView.findViewById(R.id.iv_radio_fav_list);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        premiumText = itemView.findViewById(R.id.tv_radio_list_premium);
        // Container the native ad listeners fill; it is shown only once an ad loads.
        nativeAdLayout = itemView.findViewById(R.id.rl_native_ad);

        // Row number label; bind code should allow for layouts without it.
        numberText = itemView.findViewById(R.id.tv_number);
    }
}
