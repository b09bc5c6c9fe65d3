package playerui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import app.listeners.ClickHandler;
import app.online.bahrain.radio1.R;
import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import model.RadioItem;
import ui.PlayerControls;

/**
 * The full player's pages, one per item of AppConfig's queue: its artwork, and a play button on
 * every page but the playing one (ClickHandler kind 1 plays the page on screen). listKey is the
 * queue key the pages were built for. The pages follow a copy of the queue, taken when the adapter
 * is notified, since the tap handlers refill the shared queue before the player is told.
 */
public class SongPagerAdapter extends PagerAdapter {
    public final NSoftsPlayerActivity activity;
    public String listKey = "";
    private ArrayList<RadioItem> queue = new ArrayList<>();

    public SongPagerAdapter(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyDataSetChanged() {
        // The copy is taken here, so getCount and instantiateItem keep the queue as it was at
        // notify time while the shared list is refilled.
        queue = new ArrayList<>(AppConfig.playList);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return queue.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on each notify, so the
        // artwork and play buttons follow the new queue.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This holds the queue key that was current when a page was last built.
        listKey = AppConfig.currentListKey;
        RadioItem item = queue.get(position);
        FrameLayout page = new FrameLayout(activity);

        ImageView artwork = new ImageView(activity);
        artwork.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(artwork, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // If the image load throws, it is logged and the page is still added, with no artwork.
        try {
            Picasso.get().load(item.imageUrl).placeholder(R.drawable.material_design_default).into(artwork);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView play = new ImageView(activity);
        play.setImageResource(R.drawable.ic_play);
        // PageChangeHandler finds this button through this tag when its page is selected.
        play.setTag("play" + position);
        // The button is hidden only while playing and on the playing position. A null isPlayed
        // shows it.
        play.setVisibility(Boolean.TRUE.equals(AppConfig.isPlayed) && position == AppConfig.playPosition ? View.GONE : View.VISIBLE);
        play.setOnClickListener(new ClickHandler(1, new PlayerControls(activity), play));
        page.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
