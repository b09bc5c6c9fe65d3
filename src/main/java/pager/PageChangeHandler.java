package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * The song pager's page listener (kind 1): the page brought on screen shows its play button
 * unless it is the playing item.
 */
public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    public final NSoftsPlayerActivity activity;
    public final int kind;

    public PageChangeHandler(NSoftsPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The button is found by the tag SongPagerAdapter gives it, "play" plus the page index. A
        // page not built yet has no such view, so nothing changes.
        View play = activity.songViewPager.findViewWithTag("play" + position);
        if (play != null) {
            // This is the same rule the adapter uses when it builds a page. A null isPlayed counts
            // as not playing.
            play.setVisibility(Boolean.TRUE.equals(AppConfig.isPlayed) && position == AppConfig.playPosition ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
