/*
 * Handles the category grid's callbacks for its CategoryFragment. An item action opens
 * RadioByActivity with the category's type, id and name, and a click goes to
 * AppHelper.handleClick. Native ads are gathered in the fragment's adItems until the AdLoader
 * stops loading, then handed to the adapter in one go.
 */
package app.podcasts.ui;

import app.radio.list.CategoryAdapter;
import app.radio.list.OnItemClickListener;

import android.content.Intent;

import app.online.bahrain.radio1.R;

import interfaces.ErrorListener;

import com.google.android.gms.ads.nativead.NativeAd;

import model.CategoryItem;

import lantevik.landalia.activity.RadioByActivity;

public final class CategoryListener implements ErrorListener, OnItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final CategoryFragment fragment;

    public CategoryListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(int position, String type) {
        CategoryItem categoryItem = (CategoryItem) fragment.adapter.items.get(position);
        // A null entry is an ad placeholder, so nothing opens for it.
        if (categoryItem != null) {
            Intent intent = new Intent(fragment.requireContext(), RadioByActivity.class);
            intent.putExtra("type", fragment.requireActivity().getString(R.string.categories));
            intent.putExtra("id", fragment.items.get(position).id);
            intent.putExtra("name", fragment.items.get(position).title);
            fragment.requireActivity().startActivity(intent);
        }
    }

    @Override
    public void onItemClick(int position) {
        this.fragment.adHelper.handleClick(position, "");
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // While more ads are still coming, each one is only queued.
            if (fragment.adLoader.isLoading()) {
                fragment.adItems.add(nativeAd);
                return;
            }
            fragment.adItems.add(nativeAd);
            CategoryAdapter categoryAdapter = fragment.adapter;
            if (categoryAdapter != null) {
                categoryAdapter.adsLoaded = Boolean.TRUE;
                // Hands over the whole adItems list, including ads queued earlier.
                categoryAdapter.nativeAds.addAll(fragment.adItems);
                // Refresh the placeholder rows that hold ads
                for (int i = 0; i < categoryAdapter.items.size(); i++) {
                    if (categoryAdapter.items.get(i) == null) {
                        categoryAdapter.notifyItemChanged(i);
                    }
                }
            }
        } catch (Exception e) {
            // Failures, such as an adLoader or adapter not yet set, are only printed.
            e.printStackTrace();
        }
    }
}
