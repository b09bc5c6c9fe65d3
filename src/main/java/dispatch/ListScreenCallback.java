package dispatch;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import app.adapter.CallbackAdapter;
import app.browse.CategoriesFragment;
import app.browse.PodcastsFragment;
import app.browse.SearchFragment;
import app.online.bahrain.radio1.R;
import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.CountryListener;
import app.podcasts.ui.PodcastGridClickListener;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.PodcastGridFragment;
import app.radio.list.CategoryAdapter;
import app.radio.list.CountryAdapter;
import app.radio.list.OnItemActionListener;
import app.radio.list.PodcastAdapter;
import app.browse.CategoryClickListener;
import callbacks.DialogCallback;
import config.AppConfig;
import dashboard.HomeSectionsFragment;
import dialog.DialogHelper;
import helper.FragmentTransactionHelper;
import interfaces.CategoryListener;
import interfaces.PodcastListener;
import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;
import prefs.ImageLoader;
import utils.AppUtils;

/**
 * The app's multi-kind helper for the list screens: the search openers and the list loaders,
 * chosen by kind, all working on the screen given as owner.
 * <ul>
 * <li>3: the home search (HomeSectionsFragment): a submitted query opens SearchFragment;</li>
 * <li>5: the categories search (CategoryFragment): a submitted query opens CategoriesFragment;</li>
 * <li>6: CountryFragment's loader of a page of countries;</li>
 * <li>7: LatestFragment's row clicks (a credit, else a rewarded ad, opens the item);</li>
 * <li>8: PodcastGridFragment's loader of a page of podcasts;</li>
 * <li>9: RecentlyFragment's row clicks, as kind 7;</li>
 * <li>13: SearchFragment's search request (ApiAsyncTask mode 3 reads owner and calls onStart);</li>
 * <li>14: CategoriesFragment's loader of a page of categories;</li>
 * <li>15: PodcastsFragment's search: a submitted query reloads the list from page 1.</li>
 * </ul>
 */
public final class ListScreenCallback implements SearchView.OnQueryTextListener, CategoryListener,
        interfaces.CountryListener, PodcastListener, OnItemActionListener {

    public final Object owner;
    public final int kind;

    /**
     * owner is cast to the screen class its kind expects. A kind paired with the wrong owner
     * throws ClassCastException on the first call.
     */
    public ListScreenCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Opens a search screen over the current one, as the other search openers do. */
    private static void openSearch(Fragment from, Fragment search, String title) {
        FragmentManager manager = from.getParentFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction(manager, manager);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back-stack count. With no entries that is
        // fragment 0; after one search it is fragment 1. This holds only while each back-stack
        // entry added exactly one fragment, in order.
        transaction.hide(manager.getFragments().get(manager.getBackStackEntryCount()));
        // Into the container of the screen it covers: the dashboard keeps its search in fragment_dash.
        transaction.add(from.getId(), search, title);
        // On the back stack, so Back removes the search screen and shows the hidden one again.
        transaction.addToBackStack(title);
        transaction.commit();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Kinds 3 and 5 open a new screen; every other kind is handled as PodcastsFragment.
        switch (kind) {
            case 3: {
                // Only spaces are encoded, e.g. "rock fm" becomes "rock%20fm". The query goes
                // through the static AppConfig.searchQuery, so the new screen reads whatever was
                // set last.
                AppConfig.searchQuery = query.replace(" ", "%20");
                HomeSectionsFragment fragment = (HomeSectionsFragment) owner;
                openSearch(fragment, new SearchFragment(), fragment.getString(R.string.search));
                return true;
            }
            case 5: {
                AppConfig.searchQuery = query.replace(" ", "%20");
                CategoryFragment fragment = (CategoryFragment) owner;
                openSearch(fragment, new CategoriesFragment(), fragment.getString(R.string.search_categories));
                return true;
            }
            default: {
                PodcastsFragment fragment = (PodcastsFragment) owner;
                if (fragment.helper.isNetworkAvailable()) {
                    // Paging starts over. Page goes back to 1 and isLastPage is cleared so later
                    // pages load again. The old rows are removed and the adapter told before the
                    // first page is asked for.
                    fragment.page = 1;
                    fragment.isLoadingAds = false;
                    fragment.isLastPage = false;
                    AppConfig.searchQuery = query.replace(" ", "%20");
                    fragment.items.clear();
                    if (fragment.adapter != null) {
                        fragment.adapter.notifyDataSetChanged();
                    }
                    fragment.loadPodcasts();
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.err_internet_not_connected),
                            Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does nothing here; only a submitted query acts.
        return false;
    }

    /** Before the first page arrives, the list and the empty view give way to the progress bar. */
    @Override
    public void onStart() {
        // Kinds 6, 8 and 13 are named; any other kind is handled as CategoriesFragment. The
        // progress bar replaces the list only while it is empty, so later pages keep the rows on
        // screen.
        switch (kind) {
            case 6: {
                CountryFragment fragment = (CountryFragment) owner;
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 8: {
                PodcastGridFragment fragment = (PodcastGridFragment) owner;
                if (fragment.podcasts.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 13: {
                SearchFragment fragment = (SearchFragment) owner;
                if (fragment.items.isEmpty()) {
                    fragment.emptyContainer.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                CategoriesFragment fragment = (CategoriesFragment) owner;
                if (fragment.items.isEmpty()) {
                    fragment.emptyContainer.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A page of the list: status "1" is a reply, and within it code "-1" is an unauthorized
     * request whose message is shown in a dialog. An empty page ends the paging; a page is added
     * and the next one asked for only when it has items. The first page makes the adapter.
     */
    @Override
    public void onResult(String status, String code, String message, ArrayList items) {
        // Kinds 6 and 8 are named; any other kind is handled as CategoriesFragment. status and
        // code must not be null, since equals is called on them.
        switch (kind) {
            case 6: {
                CountryFragment fragment = (CountryFragment) owner;
                // The screen has left its activity, so the reply is dropped and the loading flag
                // is not reset.
                if (fragment.getActivity() == null) {
                    return;
                }
                if (status.equals("1")) {
                    // An unauthorized reply leaves page and isLastPage unchanged.
                    if (code.equals("-1")) {
                        DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
                    } else if (items.isEmpty()) {
                        fragment.isLastPage = true;
                        fragment.emptyMessage = fragment.getString(R.string.err_no_data_found);
                        fragment.updateEmptyView();
                    } else {
                        for (Object item : items) {
                            fragment.items.add((CountryItem) item);
                        }
                        // The page advances only when a page has items, so an empty or failed
                        // reply never skips one.
                        fragment.page++;
                        // Boolean.FALSE.equals is false for null, so a null flag takes the notify
                        // branch. While the flag is FALSE, each page builds a new adapter over the
                        // same list.
                        if (Boolean.FALSE.equals(fragment.isLoadingAds)) {
                            fragment.adapter = new CountryAdapter(fragment.requireActivity(), fragment.items, new CountryListener(fragment));
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.updateEmptyView();
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Any status other than "1" counts as a server error and stops paging.
                    fragment.isLastPage = true;
                    fragment.emptyMessage = fragment.getString(R.string.err_server);
                    fragment.updateEmptyView();
                }
                // Runs on every outcome except a detached screen, so the next page can be asked
                // for.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.isLoading = false;
                return;
            }
            case 8: {
                PodcastGridFragment fragment = (PodcastGridFragment) owner;
                if (fragment.getActivity() == null) {
                    return;
                }
                if (status.equals("1")) {
                    if (code.equals("-1")) {
                        DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
                    } else if (items.isEmpty()) {
                        fragment.isLastPage = true;
                        fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                        fragment.updateEmptyState();
                    } else {
                        for (Object item : items) {
                            fragment.podcasts.add((PodcastItem) item);
                        }
                        fragment.page++;
                        // This kind decides by the adapter itself: the first page creates it, and
                        // later pages only notify it.
                        if (fragment.adapter == null) {
                            fragment.adapter = new PodcastAdapter(fragment.requireActivity(), fragment.podcasts, new PodcastGridClickListener(fragment));
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.updateEmptyState();
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    fragment.isLastPage = true;
                    fragment.errorMessage = fragment.getString(R.string.err_server);
                    fragment.updateEmptyState();
                }
                fragment.progressBar.setVisibility(View.GONE);
                // This screen's loading flag is loadingMore.
                fragment.loadingMore = false;
                return;
            }
            default: {
                CategoriesFragment fragment = (CategoriesFragment) owner;
                if (fragment.getActivity() == null) {
                    return;
                }
                if (status.equals("1")) {
                    if (code.equals("-1")) {
                        DialogHelper.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DialogCallback(20));
                    } else if (items.isEmpty()) {
                        fragment.isLastPage = true;
                        // Categories use their own no-data text.
                        fragment.errorMessage = fragment.getString(R.string.err_no_cat_found);
                        fragment.updateEmptyView();
                    } else {
                        for (Object item : items) {
                            fragment.items.add((CategoryItem) item);
                        }
                        fragment.page++;
                        if (Boolean.FALSE.equals(fragment.isLoadingAds)) {
                            fragment.adapter = new CategoryAdapter(fragment.requireContext(), fragment.items, new CategoryClickListener(fragment));
                            fragment.recyclerView.setAdapter(fragment.adapter);
                            fragment.updateEmptyView();
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    fragment.isLastPage = true;
                    fragment.errorMessage = fragment.getString(R.string.err_server);
                    fragment.updateEmptyView();
                }
                fragment.progressBar.setVisibility(View.GONE);
                fragment.isLoading = false;
            }
        }
    }

    /**
     * A row tap: with a credit left, one is spent and the item opens; with none, a rewarded ad is
     * offered and CallbackAdapter (kind 11 for LatestFragment, 12 for RecentlyFragment)
     * gets its result.
     */
    @Override
    public void onItemClick(int position) {
        if (kind == 7) {
            LatestFragment fragment = (LatestFragment) owner;
            ImageLoader credits = fragment.credits;
            if (credits.creditCount() != 0) {
                // The credit is spent before the item opens.
                credits.useCredit();
                fragment.openItem(position);
                AppUtils.showCreditToast(credits, new StringBuilder("Your Total Credit ("), ")", fragment.requireActivity(), 0);
            } else {
                fragment.helper.requestItemAccess(position, new CallbackAdapter(this, 11));
            }
        } else {
            // Every kind other than 7 is handled as RecentlyFragment.
            RecentlyFragment fragment = (RecentlyFragment) owner;
            ImageLoader credits = fragment.credits;
            if (credits.creditCount() != 0) {
                credits.useCredit();
                fragment.openItem(position);
                AppUtils.showCreditToast(credits, new StringBuilder("Your Total Credit ("), ")", fragment.requireActivity(), 0);
            } else {
                fragment.helper.requestItemAccess(position, new CallbackAdapter(this, 12));
            }
        }
    }

    /** A long tap opens the item through the ad gate, without spending a credit. */
    @Override
    public void onItemLongClick(int position) {
        if (kind == 7) {
            ((LatestFragment) owner).helper.handleClick(position, "");
        } else {
            ((RecentlyFragment) owner).helper.handleClick(position, "");
        }
    }
}
