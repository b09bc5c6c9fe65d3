/*
 * Handles the country grid's callbacks for its CountryFragment. An item action opens
 * RadioByActivity with the country's type, id and name, and a selection goes to
 * AppHelper.handleClick. Native ads are queued in adItems until the AdLoader finishes, then given
 * to the adapter.
 */
package app.podcasts.ui;

import app.radio.list.CountryAdapter;
import app.radio.list.OnItemSelectListener;

import android.content.Intent;

import app.online.bahrain.radio1.R;

import interfaces.ErrorListener;

import com.google.android.gms.ads.nativead.NativeAd;

import model.CountryItem;

import lantevik.landalia.activity.RadioByActivity;

public final class CountryListener implements ErrorListener, OnItemSelectListener, NativeAd.OnNativeAdLoadedListener {
    public final CountryFragment fragment;

    public CountryListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String type) {
        CountryItem countryItem = (CountryItem) fragment.adapter.items.get(position);

        // Null entries in the adapter list hold ads, so only real countries open a screen.
        if (countryItem != null) {
            Intent intent = new Intent(fragment.getActivity(), RadioByActivity.class);
            intent.putExtra("type", fragment.requireActivity().getString(R.string.countries));
            intent.putExtra("id", fragment.items.get(position).id);
            intent.putExtra("name", fragment.items.get(position).title);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemSelect(int position) {
        this.fragment.adHelper.handleClick(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Ads arriving while the loader is still busy are only collected.
            if (fragment.adLoader.isLoading()) {
                fragment.adItems.add(nativeAd);
                return;
            }
            fragment.adItems.add(nativeAd);
            CountryAdapter countryAdapter = fragment.adapter;
            if (countryAdapter != null) {
                // The adapter receives the full collected list in one call.
                countryAdapter.addNativeAds(fragment.adItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
