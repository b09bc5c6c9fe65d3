/*
 * Pages a list of ItemBanner objects in a ViewPager, inflating one banner view per page with its
 * title, description and a Picasso-loaded image. Each page also passes the image URL to
 * URLInputStreamAsyncTask along with a second view. A click on a page goes to a ShareClickListener
 * built around this adapter. The adapter creates a BannerAdListener that points back at it, and
 * that listener's item callback reads the public activity and items fields to launch the station
 * screen.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.online.bahrain.radio1.R;

import interfaces.ErrorListener;

import com.squareup.picasso.Picasso;

import app.radio.list.ShareClickListener;
import model.ItemBanner;
import task.URLInputStreamAsyncTask;
import utils.AppHelper;

import java.util.ArrayList;

public final class BannerPagerAdapter extends PagerAdapter {

    public final FragmentActivity activity;
    public final LayoutInflater inflater;
    /**
     * Raw list that is expected to hold only ItemBanner elements, because every read casts to that
     * type.
     */
    public final ArrayList items;

    public final AppHelper adLoader;

    public BannerPagerAdapter(FragmentActivity activity, ArrayList items) {
        ErrorListener listener = new BannerAdListener(this);

        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
        adLoader = new AppHelper(activity, listener);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page after
        // notifyDataSetChanged, so edits to items appear at the cost of reinflating each page.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View layout = inflater.inflate(R.layout.item_home_banner, container, false);

        TextView tv_home_banner = layout.findViewById(R.id.tv_home_banner);
        TextView tv_home_banner_desc = layout.findViewById(R.id.tv_home_banner_desc);
        ImageView iv_home_banner = layout.findViewById(R.id.iv_home_banner);
        View view_home_banner = layout.findViewById(R.id.view_home_banner);

        tv_home_banner.setText(((ItemBanner) items.get(position)).title);
        tv_home_banner_desc.setText(((ItemBanner) items.get(position)).description);

        Picasso.get()
                .load(((ItemBanner) items.get(position)).imageUrl)
                .placeholder(R.drawable.material_design_default)
                .into(iv_home_banner);

        new URLInputStreamAsyncTask(view_home_banner)
                .execute(((ItemBanner) items.get(position)).imageUrl);

        layout.setOnClickListener(new ShareClickListener(this, position, 3));
        // The tag joins a fixed prefix with the position, e.g. page 2 gets
        // ENCHANTED_VIEWPAGER_POSITION2.
        layout.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
        container.addView(layout);

        return layout;
    }
}
