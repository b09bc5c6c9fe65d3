/*
 * Starts playback from a HomeFragment's list and passes loaded native ads to that fragment's
 * adapter. On an item action it updates the shared AppConfig queue state and then asks
 * PlayerService to play through an intent. The queue is rebuilt only when the fragment's section
 * key differs from the stored key.
 */
package app.podcasts.ui;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import config.AppConfig;

import interfaces.ErrorListener;

import lantevik.landalia.activity.PlayerService;

public final class PlaybackClickListener implements ErrorListener, NativeAd.OnNativeAdLoadedListener {

    public final HomeFragment fragment;

    public PlaybackClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String from) {
        // Set on every click, even when the queue is kept as it is.
        AppConfig.isPlayed = true;
        // Replace the play queue only when playback comes from another section
        if (!AppConfig.currentListKey.equals(fragment.sectionKey)) {
            AppConfig.playList.clear();
            AppConfig.playList.addAll(fragment.items);
            AppConfig.currentListKey = fragment.sectionKey;
            // Set only when the queue was rebuilt, so a click inside the current section leaves
            // this flag unchanged.
            AppConfig.isNewList = true;
        }
        // The position indexes fragment.items, which is now the queue's order when the queue was
        // just rebuilt.
        AppConfig.playPosition = position;
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        // requireActivity throws IllegalStateException if the fragment is detached.
        fragment.requireActivity().startService(intent);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // Any exception from the adapter is printed and dropped, so that ad is lost.
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
