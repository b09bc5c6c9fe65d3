/*
 * Holds the views of one home radio row, looked up by id once when the holder is created so that
 * binding does not search the view tree again. The adapter writes text, the image and badge
 * visibility into these fields and sets click listeners on the option button and the root.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final  class HomeRadioViewHolder extends RecyclerView.ViewHolder {

    public final ImageHelperView icon;
    public final TextView name, category;
    public final ImageView optionButton;
    public final RelativeLayout root;
    public final TextView premiumBadge;

    public HomeRadioViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.iv_radio);
        name = itemView.findViewById(R.id.tv_radio_name);
        category = itemView.findViewById(R.id.tv_radio_cat);
        optionButton = itemView.findViewById(R.id.iv_list_option);
        root = itemView.findViewById(R.id.rl_radio_home);
        // The adapter sets this badge to VISIBLE or GONE from the item's premium flag.
        premiumBadge = itemView.findViewById(R.id.tv_radio_premium);
    }
}
