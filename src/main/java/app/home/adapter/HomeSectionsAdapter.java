/*
 * Builds the vertical home screen list, with one row for each HomeSection in sections. Each
 * section's type string picks a view type, onCreateViewHolder builds a holder and a horizontal
 * inner list for that type, and onBindViewHolder fills the holder from the section at its
 * position. Category, country, podcast and recently played rows get a touch listener, and most
 * view-all links get a click listener; both kinds of listener carry a kind number that says which
 * section they serve. The nested adapters bound last for the trending, latest and recently played
 * rows are kept in fields. The ad row requests its banner only while bannerShown is true.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import app.backend.dispatch.MultiTypeHolder;
import app.backend.dispatch.TaskDispatcher;

import com.applovin.impl.iw;

import java.util.ArrayList;

import utils.AppHelper;
import app.radio.list.ProgressHolder;
import model.HomeSection;
import listener.RecyclerItemTouchListener;
import prefs.ImageLoader;

public final class HomeSectionsAdapter extends RecyclerView.Adapter {
    /**
     * Holds HomeSection objects, and getItemViewType and onBindViewHolder cast each element to
     * that type, so any other element type throws ClassCastException. Its size is the row count.
     */
    public ArrayList sections;
    public FragmentActivity activity;
    public ImageLoader preferences;
    public AppHelper navigator;
    public int selectedPosition;
    /**
     * Must be non-null before an ad row binds, because the check in onBindViewHolder unboxes it.
     * Once an ad has been requested it is false, so later binds of the ad row leave the container
     * as it is.
     */
    public Boolean bannerShown;
    /**
     * These are replaced on every bind of a trending or latest row, so each field points to the
     * adapter of the row of that type bound most recently.
     */
    public NestedSectionAdapter latestAdapter, trendingAdapter;
    /**
     * Set each time a recently played row binds.
     */
    public HorizontalItemsAdapter recentlyAdapter;

    // Maps the section type to its view type; unknown types get the progress row
    @Override
    public final int getItemViewType(int position) {
        // For example, a section of type "podcasts" maps to 4 and so gets a PodcastsHolder, while
        // a type such as "video" falls to 0. A switch on a String compares with equals, so a
        // section with a null type throws NullPointerException here.
        int viewType;
        switch (((HomeSection) sections.get(position)).type) {
            case "recent":
                viewType = 6;
                break;
            case "trending":
                viewType = 7;
                break;
            case "latest":
                viewType = 8;
                break;
            case "slider":
                viewType = 1;
                break;
            case "category":
                viewType = 2;
                break;
            case "ads":
                viewType = 9;
                break;
            case "countries":
                viewType = 3;
                break;
            case "podcasts":
                viewType = 4;
                break;
            case "radio":
                viewType = 5;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // View type 1 is the slider row, which is a pager rather than a nested list.
        if (viewType == 1) {
            v = iw.d(parent, R.layout.layout_home_ui_banner, parent, false);
            BannerViewHolder sliderHolder = new BannerViewHolder(v);
            EnchantedViewPager pager = v.findViewById(R.id.viewPager_home);
            sliderHolder.pager = pager;
            pager.b = true;
            // Side padding with clipping off lets the neighbouring slides show
            int margin = pager.getResources().getDimensionPixelSize(R.dimen.enchanted_view_pager_margin);
            pager.setPadding(margin, 0, margin, 0);
            pager.setClipToPadding(false);
            pager.c = true;
            // A negative page margin pulls neighbouring pages 5 pixels closer together, on top of
            // the padding set above.
            pager.setPageMargin(-5);
            return sliderHolder;
        } else if (viewType == 2) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            CategoriesHolder categoriesHolder = new CategoriesHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            // These holders look up no views in their constructors, so the inner list, title and
            // view-all link are stored on them here, before any bind reads them.
            categoriesHolder.recyclerView = recyclerView;
            categoriesHolder.title = v.findViewById(R.id.tv_home_title);
            categoriesHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            // Each section scrolls sideways inside the vertical home list.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The touch listener is added once per holder, so a rebind does not stack another.
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new SectionItemSelectListener(this, categoriesHolder, 0)));
            return categoriesHolder;
        } else if (viewType == 3) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            CountriesHolder countriesHolder = new CountriesHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            countriesHolder.recyclerView = recyclerView;
            countriesHolder.title = v.findViewById(R.id.tv_home_title);
            countriesHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new SectionItemSelectListener(this, countriesHolder, 2)));
            return countriesHolder;
        } else if (viewType == 4) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            PodcastsHolder podcastsHolder = new PodcastsHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            podcastsHolder.recyclerView = recyclerView;
            podcastsHolder.title = v.findViewById(R.id.tv_home_title);
            podcastsHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new SectionItemSelectListener(this, podcastsHolder, 3)));
            return podcastsHolder;
        } else if (viewType == 6) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            RecentHolder recentHolder = new RecentHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            recentHolder.recyclerView = recyclerView;
            recentHolder.title = v.findViewById(R.id.tv_home_title);
            recentHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(activity, new SectionItemSelectListener(this, recentHolder, 1)));
            return recentHolder;
        } else if (viewType == 5) {
            // Radio, trending and latest rows get no touch listener here; their nested adapters
            // are given a callback object when they are bound instead.
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            RadioHolder radioHolder = new RadioHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            radioHolder.recyclerView = recyclerView;
            radioHolder.title = v.findViewById(R.id.tv_home_title);
            radioHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            return radioHolder;
        } else if (viewType == 7) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            TrendingHolder trendingHolder = new TrendingHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            trendingHolder.recyclerView = recyclerView;
            trendingHolder.title = v.findViewById(R.id.tv_home_title);
            trendingHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            return trendingHolder;
        } else if (viewType == 8) {
            v = iw.d(parent, R.layout.layout_home_ui_categories, parent, false);
            LatestHolder latestHolder = new LatestHolder(v);
            RecyclerView recyclerView = v.findViewById(R.id.rv_home_cat);
            latestHolder.recyclerView = recyclerView;
            latestHolder.title = v.findViewById(R.id.tv_home_title);
            latestHolder.viewAll = v.findViewById(R.id.ll_home_view_all);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            return latestHolder;
        } else if (viewType == 9) {
            // The ad row keeps only the container that showBannerAd fills in onBindViewHolder.
            v = iw.d(parent, R.layout.layout_baner_ad, parent, false);
            FooterViewHolder bannerHolder = new FooterViewHolder(v);
            bannerHolder.container = v.findViewById(R.id.ll_adView);
            return bannerHolder;
        } else {
            // View type 0, and any value not handled above, gets the progress row.
            v = iw.d(parent, R.layout.row_progressbar, parent, false);
            ProgressHolder progressHolder = new ProgressHolder(v);
            ProgressBar progressBar = v.findViewById(com.zenvovel.ads.R.id.progressBar);
            return progressHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder sliderHolder = (BannerViewHolder) viewHolder;
            // The slider adapter is only built the first time a holder is bound. A recycled slider
            // holder keeps its pager and slides, so changed slider data in sections does not reach
            // a holder that already has an adapter.
            if (sliderHolder.adapter == null) {
                sliderHolder.pager.setFocusable(false);
                ArrayList sliders = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).sliders;
                sliderHolder.adapter = new BannerPagerAdapter(activity, sliders);
                sliderHolder.pager.setAdapter(sliderHolder.adapter);
                // With three or more slides the pager starts on index 1, so the padded pager has a
                // slide on each side; with 3 slides it shows 1 between 0 and 2. With one or two
                // slides it stays on index 0.
                if (sliderHolder.adapter.items.size() > 2) {
                    sliderHolder.pager.setCurrentItem(1);
                }
            }
        } else if (viewHolder instanceof CategoriesHolder) {
            CategoriesHolder categoryHolder = (CategoriesHolder) viewHolder;
            categoryHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList categories = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).categories;
            // Category, country and podcast rows build a new HorizontalItemsAdapter on every bind.
            // Its second argument picks the item layout: 0 categories, 1 countries, 2 podcasts.
            HorizontalItemsAdapter categoriesAdapter = new HorizontalItemsAdapter(categories, 0);
            categoryHolder.recyclerView.setAdapter(categoriesAdapter);
            // View-all kinds for SectionViewAllClickListener are 0 categories, 1 countries, 2
            // podcasts and 3 radio.
            categoryHolder.viewAll.setOnClickListener(new SectionViewAllClickListener(this, viewHolder, 0));
        } else if (viewHolder instanceof CountriesHolder) {
            CountriesHolder countriesHolder = (CountriesHolder) viewHolder;
            countriesHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList countries = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).countries;
            HorizontalItemsAdapter countryAdapter = new HorizontalItemsAdapter(countries, 1);
            countriesHolder.recyclerView.setAdapter(countryAdapter);
            countriesHolder.viewAll.setOnClickListener(new SectionViewAllClickListener(this, viewHolder, 1));
        } else if (viewHolder instanceof PodcastsHolder) {
            PodcastsHolder podcastHolder = (PodcastsHolder) viewHolder;
            podcastHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList podcasts = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).podcasts;
            HorizontalItemsAdapter podcastsAdapter = new HorizontalItemsAdapter(podcasts, 2);
            podcastHolder.recyclerView.setAdapter(podcastsAdapter);
            podcastHolder.viewAll.setOnClickListener(new SectionViewAllClickListener(this, viewHolder, 2));
        } else if (viewHolder instanceof RadioHolder) {
            RadioHolder radioHolder = (RadioHolder) viewHolder;
            radioHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList items = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).radios;
            // Radio rows use HomeRadioAdapter and pass a TaskDispatcher holding this adapter, the
            // holder and 20, while trending and latest rows pass 21 to a MultiTypeHolder.
            HomeRadioAdapter homeRadioAdapter = new HomeRadioAdapter(activity, items, new TaskDispatcher(this, false, viewHolder, 20));
            radioHolder.recyclerView.setAdapter(homeRadioAdapter);
            radioHolder.viewAll.setOnClickListener(new SectionViewAllClickListener(this, viewHolder, 3));
        } else if (viewHolder instanceof TrendingHolder) {
            TrendingHolder trendingHolder = (TrendingHolder) viewHolder;
            trendingHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList trending = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).radios;
            // Trending and latest both read the section's radios list. The boolean given to
            // NestedSectionAdapter is true only for trending.
            trendingAdapter = new NestedSectionAdapter(activity, trending, true, new MultiTypeHolder(this, false, viewHolder, 21));
            trendingHolder.recyclerView.setAdapter(trendingAdapter);
            // StationListViewAllClickListener kinds are 0 recently played, 1 trending and 2
            // latest.
            trendingHolder.viewAll.setOnClickListener(new StationListViewAllClickListener(this, 1));
        } else if (viewHolder instanceof LatestHolder) {
            LatestHolder latestHolder = (LatestHolder) viewHolder;
            latestHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList latestItems = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).radios;
            latestAdapter = new NestedSectionAdapter(activity, latestItems, false, new MultiTypeHolder(this, false, viewHolder, 21));
            latestHolder.recyclerView.setAdapter(latestAdapter);
            latestHolder.viewAll.setOnClickListener(new StationListViewAllClickListener(this, 2));
        } else if (viewHolder instanceof RecentHolder) {
            RecentHolder recentHolder = (RecentHolder) viewHolder;
            recentHolder.title.setText(((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).title);
            ArrayList recentlyItems = ((HomeSection) sections.get(viewHolder.getAbsoluteAdapterPosition())).radios;
            // The no-argument constructor sets layout kind 3, and items is assigned before
            // setAdapter so getItemCount has a list to read. The local variable shadows the field,
            // which is why this.recentlyAdapter is needed to store it.
            HorizontalItemsAdapter recentlyAdapter = new HorizontalItemsAdapter();
            recentlyAdapter.items = recentlyItems;
            this.recentlyAdapter = recentlyAdapter;
            recentHolder.recyclerView.setAdapter(recentlyAdapter);
            recentHolder.viewAll.setOnClickListener(new StationListViewAllClickListener(this, 0));
        } else if (viewHolder instanceof FooterViewHolder && bannerShown) {
            // The banner is requested only once
            bannerShown = false;
            // The container from the ad row goes to showBannerAd together with the placement key
            // "banner_home".
            LinearLayout adView = ((FooterViewHolder) viewHolder).container;
            navigator.showBannerAd(adView, "banner_home");
        }
    }

    @Override
    public final int getItemCount() {
        // Each section is exactly one row, whatever its type.
        return sections.size();
    }

    @Override
    public final long getItemId(int pos) {
        // The id is the position itself, so a row's id changes whenever a section is added or
        // removed before it.
        return pos;
    }

}
