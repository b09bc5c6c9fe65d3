/*
 * Sets grid cell widths for five list screens, chosen by kind: 0 category, 1 country, 2 podcast
 * grid, 3 countries, and anything else podcasts. An ad row, whose view type is -2, takes the full
 * span count, as does the position just past the last item. Every other cell takes one span. The
 * fragment is cast by kind, so a kind that does not match the fragment's class throws
 * ClassCastException.
 */
package app.podcasts.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.fragment.app.Fragment;

import app.browse.CountriesFragment;
import app.browse.PodcastsFragment;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Fragment fragment;
    /**
     * Selects which fragment type the lookup casts to; it is fixed at construction.
     */
    public final int kind;

    public GridSpanSizeLookup(Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // Ad rows and the footer row take the full width
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) this.fragment;
                // Example: with 3 spans and 10 items, position 10 is the footer and gets 3, while
                // position 4 holding a category gets 1.
                if (categoryFragment.adapter.getItemViewType(position) == -2 || position == categoryFragment.adapter.items.size()) {
                    return categoryFragment.layoutManager.getSpanCount();
                }
                return 1;
            case 1:
                CountryFragment countryFragment = (CountryFragment) this.fragment;
                if (countryFragment.adapter.getItemViewType(position) == -2 || position == countryFragment.adapter.items.size()) {
                    return countryFragment.layoutManager.getSpanCount();
                }
                return 1;
            case 2:
                PodcastGridFragment podcastGridFragment = (PodcastGridFragment) this.fragment;
                if (podcastGridFragment.adapter.getItemViewType(position) == -2 || position == podcastGridFragment.adapter.items.size()) {
                    return podcastGridFragment.layoutManager.getSpanCount();
                }
                return 1;
            case 3:
                CountriesFragment countriesFragment = (CountriesFragment) this.fragment;
                if (countriesFragment.adapter.getItemViewType(position) == -2 || position == countriesFragment.adapter.items.size()) {
                    return countriesFragment.layoutManager.getSpanCount();
                }
                return 1;
            default:
                PodcastsFragment podcastsFragment = (PodcastsFragment) this.fragment;
                if (podcastsFragment.adapter.getItemViewType(position) == -2 || position == podcastsFragment.adapter.items.size()) {
                    return podcastsFragment.layoutManager.getSpanCount();
                }
                return 1;
        }
    }
}
