package ui;

import android.content.Intent;

import config.AppConfig;
import interfaces.ErrorListener;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;

/**
 * PodcastsByActivity's AppHelper callback: after the interstitial gate, plays the episode at the
 * position, putting the screen's list in the player queue when it comes from another list.
 */
public final class PodcastsByCallback implements ErrorListener {

    public final PodcastsByActivity activity;

    public PodcastsByCallback(PodcastsByActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int position, String type) {
        AppConfig.isPlayed = true;
        // Same list key: the queue already holds this list, so only the position changes.
        if (!AppConfig.currentListKey.equals(activity.podcastsTag)) {
            // Replaced, not appended, so a queue position matches the index in the screen's list.
            AppConfig.playList.clear();
            AppConfig.playList.addAll(activity.podcasts);
            AppConfig.currentListKey = activity.podcastsTag;
            AppConfig.isNewList = true;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(activity, PlayerService.class);
        // The intent carries no list or position; those are set in AppConfig before the start.
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }
}
