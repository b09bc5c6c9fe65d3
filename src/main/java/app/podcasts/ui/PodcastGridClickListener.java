/*
 * Routes clicks and native ad callbacks for PodcastGridFragment. A selection is passed to the
 * fragment's AppHelper. An item action opens PodcastsByActivity with the podcast's id and name.
 * Loaded ads collect in the fragment's nativeAds list and reach the adapter as one batch.
 */
package app.podcasts.ui;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

import app.radio.list.OnPositionSelectedListener;

import interfaces.ErrorListener;

import lantevik.landalia.activity.PodcastsByActivity;

public final class PodcastGridClickListener implements ErrorListener, OnPositionSelectedListener, NativeAd.OnNativeAdLoadedListener {

    public final PodcastGridFragment fragment;

    public PodcastGridClickListener(PodcastGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        // An empty string is passed as the source of the click.
        fragment.podcastLoader.handleClick(position, "");
    }

    @Override
    public void onItemAction(int position, String from) {
        // The null check reads the adapter's list, but id and title come from fragment.podcasts at
        // the same index, so both lists must stay index-aligned.
        if (fragment.adapter.items.get(position) != null){
            Intent intent = new Intent(fragment.requireContext(), PodcastsByActivity.class);
            intent.putExtra("id", fragment.podcasts.get(position).id);
            intent.putExtra("name", fragment.podcasts.get(position).title);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // The loader state is read before the ad is stored, so the last ad of a batch sees
            // false and triggers the hand-off.
            boolean isloading = fragment.adLoader.isLoading();
            fragment.nativeAds.add(nativeAd);
            // Hand the ads to the adapter only once the loader has finished the whole batch
            if(!isloading){
                // If no adapter exists yet, the ads stay in nativeAds and are not handed over by
                // this call.
                if (fragment.adapter != null) {
                    fragment.adapter.addNativeAds(fragment.nativeAds);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
