/*
 * Reacts to the player's sliding panel. While the panel slides, the mini header fades out. When
 * the panel reaches EXPANDED, the song pager is rebound if needed and jumped to
 * AppConfig.playPosition. On expansion it may also animate the volume seek bar toward the current
 * music stream volume, with PanelAnimatorListener blocking volume writes during that animation.
 */
package app.landalia.listeners;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import animators.ValueAnimatorListener;

import config.AppConfig;

import lantevik.landalia.activity.NSoftsPlayerActivity;

public final class SlidingPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final NSoftsPlayerActivity activity;

    public SlidingPanelListener(NSoftsPlayerActivity nSoftsPlayerActivity) {
        this.activity = nSoftsPlayerActivity;
    }

    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
        // Between offsets 0 and 1 the header alpha is 1 minus the offset, so 0.25 gives 0.75;
        // offsets outside that range hide it except exactly 0.
        if (slideOffset == 0.0f) {
            this.activity.minHeader.setVisibility(View.VISIBLE);
        } else if (slideOffset > 0.0f && slideOffset < 1.0f) {
            this.activity.minHeader.setVisibility(View.VISIBLE);
            this.activity.minHeader.setAlpha(1.0f - slideOffset);
        } else {
            this.activity.minHeader.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            try {
                // The adapter is rebound when none is set, when reloadPlayer is set, or when the
                // adapter's listKey differs from AppConfig.currentListKey.
                if (activity.songViewPager.getAdapter() == null || AppConfig.reloadPlayer || !AppConfig.currentListKey.equals(activity.songPagerAdapter.listKey)) {
                    activity.songPagerAdapter.notifyDataSetChanged();
                    activity.songViewPager.setAdapter(activity.songPagerAdapter);
                }
                activity.songViewPager.setCurrentItem(AppConfig.playPosition);
            } catch (Exception e) {
                // If rebinding or positioning throws, only the refresh and the position jump are
                // retried.
                activity.songPagerAdapter.notifyDataSetChanged();
                activity.songViewPager.setCurrentItem(AppConfig.playPosition);
            }

            // The animation runs only when volume is enabled in the session, the bar is visible
            // and its progress differs from the stream volume; it lasts 400 ms.
            if (Boolean.TRUE.equals(activity.sessionManager.getIsVolume() && this.activity.volumeSeekBar.getVisibility() == View.VISIBLE) && activity.volumeSeekBar.getProgress() != activity.audioService.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                ValueAnimator animation = ValueAnimator.ofInt(activity.volumeSeekBar.getProgress(), activity.audioService.getStreamVolume(AudioManager.STREAM_MUSIC));
                animation.setDuration(400L);
                animation.addUpdateListener(new ValueAnimatorListener(this, 11));
                animation.addListener(new PanelAnimatorListener(this));
                animation.start();
            }
        }
    }
}
