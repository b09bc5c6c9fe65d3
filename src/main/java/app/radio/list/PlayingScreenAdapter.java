/*
 * Supplies ViewPager pages, one per id from PlayingScreenIds.values(7), each a full-size centred
 * TextView showing that id; pages are built on demand and removed when the pager drops them.
 */
package app.radio.list;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import screen.PlayingScreenIds;

/**
 * The pages of the now-playing screen picker: one page a screen style, in the order of
 * PlayingScreenIds, each showing the style's number.
 */
public final class PlayingScreenAdapter extends PagerAdapter {
    public final Activity activity;
    /**
     * Read once at construction, so the page count and page texts stay fixed for the adapter's
     * life.
     */
    public final int[] screenIds = PlayingScreenIds.values(7);

    public PlayingScreenAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return screenIds.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView page = new TextView(activity);
        page.setGravity(Gravity.CENTER);
        // A bare number here is taken as scaled pixels.
        page.setTextSize(48);
        page.setText(String.valueOf(screenIds[position]));
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough to match
        // a view to its page.
        return view == object;
    }
}
