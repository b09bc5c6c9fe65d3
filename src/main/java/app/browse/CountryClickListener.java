/*
 * Handles clicks and native ads for CountriesFragment. onItemSelect hands the position to the
 * fragment's helper, and onItemAction opens RadioByActivity with type, id and name extras.
 * onNativeAdLoaded gathers ads into the fragment's nativeAds list and gives that list to the
 * adapter.
 */
package app.browse;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.online.bahrain.radio1.R;

import com.google.android.gms.ads.nativead.NativeAd;

import app.radio.list.OnItemSelectListener;

import lantevik.landalia.activity.RadioByActivity;

import interfaces.ErrorListener;

public final class CountryClickListener implements ErrorListener, OnItemSelectListener, NativeAd.OnNativeAdLoadedListener {

    public final CountriesFragment fragment;
    public CountryClickListener(CountriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(int position) {
        fragment.helper.handleClick(position,"");
    }

    @Override
    public void onItemAction(int position, String actionTag) {
        // A null entry in the adapter's list skips navigation; otherwise id and title come from
        // the fragment's own items at the same position, which must be in range.
        if (fragment.adapter.items.get(position) != null) {
            Intent intent = new Intent(fragment.requireActivity(), RadioByActivity.class);
            intent.putExtra("type", fragment.requireActivity().getString(R.string.countries));
            intent.putExtra("id", fragment.items.get(position).id);
            intent.putExtra("name", fragment.items.get(position).title);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        try {
            // While the AdLoader is still loading, ads are only collected; once it reports it is
            // not loading, the whole accumulated list goes to the adapter, so earlier ads are
            // passed again each time.
            if (!fragment.adLoader.isLoading()) {
                fragment.nativeAds.add(nativeAd);
                if (fragment.adapter != null) {
                    fragment.adapter.addNativeAds(fragment.nativeAds);
                }
            } else {
                fragment.nativeAds.add(nativeAd);
            }
        } catch (Exception e) {
            // Any exception, such as one from an unset adLoader, is printed and not rethrown, and
            // in that case this ad is not kept.
            e.printStackTrace();
        }
    }
}
