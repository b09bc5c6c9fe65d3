/*
 * Holds the pager and banner adapter for a banner row. The constructor leaves both fields null for
 * the binder to fill.
 */
package app.home.adapter;

import android.view.View;

import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public EnchantedViewPager pager;
    public BannerPagerAdapter adapter;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
