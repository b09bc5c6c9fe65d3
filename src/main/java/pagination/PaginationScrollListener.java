/*
 * Watches a list's scrolling and, once its last row is on screen, asks the owning screen for more
 * rows. The kind decides how owner is cast and which load runs. Kinds 0 to 2 are held back by
 * requestedTotal, a record kept per listener. The fragment kinds are held back by the fragment's
 * own loading and end flags. This class sets those flags but never clears them.
 */
package pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CategoriesFragment;
import app.browse.CountriesFragment;
import app.browse.PodcastsFragment;
import app.browse.SearchRadioFragment;
import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.PodcastGridFragment;
import app.listeners.MultiTaskRunnable;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import listener.ActivityCallback;

/**
 * Pages a list screen: when the last row comes into view and no page is on its way and the list
 * has not ended, the screen's next page is asked for, marked as a page added to the shown list.
 * The kind names the screen: 0 NotificationActivity, 1 PodcastsByActivity, 2 RadioByActivity (their
 * next page is loaded by MultiTaskRunnable 16, 17 and 18, once for each length of the list), 3 CategoryFragment, 4 CountryFragment, 6 PodcastGridFragment,
 * 8 CategoriesFragment, 9 CountriesFragment, 10 PodcastsFragment, 11 SearchRadioFragment,
 * 12 LatestFragment, 13 RecentlyFragment.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    /**
     * owner is cast to the class its kind names, so a mismatched pair throws ClassCastException on
     * the first scroll that reaches the end.
     */
    public final Object owner;
    /**
     * The row counts are read from this manager and not from the RecyclerView argument, so it must
     * be the manager of the list being watched.
     */
    public final LinearLayoutManager layoutManager;
    public final int kind;
    /** The list length when the activities' next page (kinds 0 to 2) was last asked for. */
    public int requestedTotal = -1;

    public PaginationScrollListener(Object owner, LinearLayoutManager layoutManager, int kind) {
        this.owner = owner;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    /**
     * Runs on every scroll step in either direction, because dx and dy are not checked.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        // An empty or not yet laid out list gives NO_POSITION (-1) and stops here. Otherwise the
        // end counts as reached when first plus visible covers total: 10 rows shown from row 30 of
        // 40 gives 40, not below 40, so loading goes on; from row 29 it gives 39 and returns.
        if (first < 0 || visible + first < total) {
            return;
        }
        switch (kind) {
            case 0: {
                NotificationActivity activity = (NotificationActivity) owner;
                // Only one request is sent for each list length. At 20 rows requestedTotal becomes
                // 20, and later scrolls at 20 are skipped until the new page raises the total, say
                // to 40. Since it starts at -1, the first time the end is reached always passes.
                if (!Boolean.TRUE.equals(activity.isLoading) && total != requestedTotal) {
                    requestedTotal = total;
                    new MultiTaskRunnable(new ActivityCallback(activity), 16).run();
                }
                return;
            }
            case 1: {
                PodcastsByActivity activity = (PodcastsByActivity) owner;
                if (!Boolean.TRUE.equals(activity.isLoading) && total != requestedTotal) {
                    requestedTotal = total;
                    // This kind also marks the activity as loading before the runnable starts, so
                    // its own check blocks repeats until that flag is cleared elsewhere.
                    activity.isLoading = true;
                    new MultiTaskRunnable(new ActivityCallback(activity), 17).run();
                }
                return;
            }
            case 2: {
                RadioByActivity activity = (RadioByActivity) owner;
                // For this kind the length check is the only guard.
                if (total != requestedTotal) {
                    requestedTotal = total;
                    new MultiTaskRunnable(new ActivityCallback(activity), 18).run();
                }
                return;
            }
            case 3: {
                CategoryFragment fragment = (CategoryFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    // The flags are set before the load is called, so the many onScrolled calls of
                    // a single fling see a load under way and skip. isLastPage stops requests once
                    // the list has ended.
                    fragment.isLoading = true;
                    fragment.isLoadingAds = true;
                    fragment.loadCategories();
                }
                return;
            }
            case 4: {
                CountryFragment fragment = (CountryFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadingAds = true;
                    fragment.loadCountries();
                }
                return;
            }
            case 6: {
                PodcastGridFragment fragment = (PodcastGridFragment) owner;
                // This fragment's loading flag is loadingMore, and it has no ads flag to set.
                if (!Boolean.TRUE.equals(fragment.loadingMore) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.loadingMore = true;
                    fragment.loadPodcasts();
                }
                return;
            }
            case 8: {
                CategoriesFragment fragment = (CategoriesFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadingAds = true;
                    fragment.loadCategories();
                }
                return;
            }
            case 9: {
                CountriesFragment fragment = (CountriesFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadingAds = true;
                    fragment.loadCountries();
                }
                return;
            }
            case 10: {
                PodcastsFragment fragment = (PodcastsFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadingAds = true;
                    fragment.loadPodcasts();
                }
                return;
            }
            case 11: {
                SearchRadioFragment fragment = (SearchRadioFragment) owner;
                // This screen's end flag is endReached, and newSearch is set together with loading
                // before the fetch.
                if (!Boolean.TRUE.equals(fragment.loading) && !Boolean.TRUE.equals(fragment.endReached)) {
                    fragment.loading = true;
                    fragment.newSearch = true;
                    fragment.fetchRadios();
                }
                return;
            }
            case 12: {
                LatestFragment fragment = (LatestFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadMore = true;
                    fragment.loadLatest();
                }
                return;
            }
            // Kind 13, and any kind without its own case such as 5 or 7, lands here, so its owner
            // must be a RecentlyFragment.
            default: {
                RecentlyFragment fragment = (RecentlyFragment) owner;
                if (!Boolean.TRUE.equals(fragment.isLoading) && !Boolean.TRUE.equals(fragment.isLastPage)) {
                    fragment.isLoading = true;
                    fragment.isLoadMore = true;
                    fragment.loadRecent();
                }
            }
        }
    }
}
