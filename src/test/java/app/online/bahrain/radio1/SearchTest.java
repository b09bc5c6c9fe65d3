/*
 * Drives the search entry points of MainActivity against the inherited content server and checks
 * what each results screen shows. Each test opens MainActivity, reaches a screen by a click or a
 * direct listener call, and submits a word through that screen's query listener. Then it waits on
 * the main looper until the results fragment appears under its string tag and its adapter is set.
 * tagged() joins those steps: it polls a fragment manager for a tag and returns the fragment. The
 * expected counts and titles are the ones that server gives for each word.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.browse.CategoriesFragment;
import app.browse.CountriesFragment;
import app.browse.PodcastsFragment;
import app.browse.SearchFragment;
import app.browse.SearchRadioFragment;
import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.PodcastGridFragment;
import config.AppConfig;
import dashboard.HomeSectionsFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem;
import model.HomeSection;
import model.RadioItem;

/** The global search and the search grids ask the content server for a word and show its matches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ContentServerTest {

    /**
     * Screens.waitFor idles the main looper until the tag is found and fails with "timed out"
     * after 30 seconds, so the return value is non-null.
     */
    private static Fragment tagged(FragmentManager manager, String tag) throws InterruptedException {
        Screens.waitFor(() -> manager.findFragmentByTag(tag) != null);
        return manager.findFragmentByTag(tag);
    }

    @Test
    public void homeSearchShowsMatchingStationsCategoriesAndPodcasts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard fragment hosts the home sections and the global search in its child
        // manager, so later lookups and the back presses use that manager.
        FragmentManager dashboard = tagged(main.getSupportFragmentManager(), main.getString(R.string.dashboard)).getChildFragmentManager();
        Screens.waitFor(() -> !dashboard.getFragments().isEmpty());
        HomeSectionsFragment home = (HomeSectionsFragment) dashboard.getFragments().get(0);
        // The word is submitted straight through the home fragment's listener, without typing into
        // a search view.
        home.searchListener.onQueryTextSubmit("talk");
        SearchFragment search = (SearchFragment) tagged(dashboard, main.getString(R.string.search));
        Screens.waitFor(() -> search.searchAdapter != null);

        // Each section becomes "type:count", where count sums its four lists because only one of
        // them is filled per type. podcasts records the index that section takes in found, which
        // is also its adapter position.
        ArrayList<String> found = new ArrayList<>();
        int podcasts = -1;
        for (Object o : search.items) {
            HomeSection section = (HomeSection) o;
            if ("podcasts".equals(section.type)) podcasts = found.size();
            found.add(section.type + ":" + (section.radios.size() + section.categories.size() + section.countries.size() + section.podcasts.size()));
        }
        // With this order the podcasts section sits at index 3, which the "view all" click below
        // uses.
        assertEquals("[radio:2, category:1, countries:0, podcasts:1]", found.toString());

        Screens.relayout(search.recyclerView, 1080, 1920);
        // the list set up again makes its rows afresh, and those rows bound once more still open one screen a tap
        search.recyclerView.setAdapter(search.searchAdapter);
        Screens.relayout(search.recyclerView, 1080, 1920);
        // A full rebind of rows that were just created; the relayout after it lets the rebinding
        // happen before the tap.
        search.searchAdapter.notifyDataSetChanged();
        Screens.relayout(search.recyclerView, 1080, 1920);
        // Cleared so that only activities started by the tap are counted.
        shadowOf(main).clearNextStartedActivities();
        // Section 1 is the category row; the tap lands in the centre of its first cell.
        Screens.tap(search.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_home_cat), 0);
        assertEquals(RadioByActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would mean the rebound row fired its click more than once.
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.relayout(search.recyclerView, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView stations = search.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_home_cat);
        // The inner station row is laid out separately so its second cell has a view holder.
        Screens.relayout(stations, 1080, 600);
        stations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_radio_home).performClick();
        // The play request goes out only after the click's work has posted back, so the test polls
        // for it instead of checking at once.
        Screens.waitFor(() -> shadowOf(main).peekNextStartedService() != null);
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        // The shared queue's current entry must be the second station of the radio section, the
        // one that was clicked.
        assertEquals(((HomeSection) search.items.get(0)).radios.get(1).id, ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id);

        search.recyclerView.findViewHolderForAdapterPosition(podcasts).itemView.findViewById(R.id.ll_home_view_all).performClick();
        assertTrue(tagged(main.getSupportFragmentManager(), main.getString(R.string.podcasts)) instanceof PodcastGridFragment);

        // Back leaves the podcasts screen, then the results, back to the home screen
        main.onBackPressed();
        main.onBackPressed();
        // The pops happen in the dashboard's child manager, which is run here so the home fragment
        // is visible before the check.
        dashboard.executePendingTransactions();
        assertTrue(home.isVisible());
        assertEquals(main.getString(R.string.nav_home), main.getSupportActionBar().getTitle().toString());
        // Neither back press may have raised an alert dialog, for instance one asking to leave the
        // app.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void categorySearchGridShowsOnlyMatchingCategories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_nav_category).performClick();
        CategoryFragment grid = (CategoryFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.categories));
        // "spo" must narrow the categories to the single "Sports".
        grid.queryListener.onQueryTextSubmit("spo");
        CategoriesFragment found = (CategoriesFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.search_categories));
        Screens.waitFor(() -> found.adapter != null);

        assertEquals(1, found.items.size());
        assertEquals("Sports", ((CategoryItem) found.items.get(0)).title);
    }

    @Test
    public void stationSearchPagesAndPlaysAResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Submits "a" from a home collection with id "4"; the first page brings 10 stations.
        SearchRadioFragment found = Screens.searchStations(main, "a");
        assertEquals(10, found.radios.size());

        found.recyclerView.scrollToPosition(9);
        // Scrolling past the last row asks for the next page, and the total goes from 10 to 12, so
        // that page holds 2.
        found.recyclerView.scrollBy(0, 5000);
        Screens.waitFor(() -> found.radios.size() == 12);

        found.recyclerView.scrollToPosition(0);
        // After the jump back to the top, a layout binds position 1 so its holder can be clicked.
        found.recyclerView.layout(0, 0, 1080, 1920);
        found.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_radio_list).performClick();
        Screens.waitFor(() -> shadowOf(main).peekNextStartedService() != null);
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        // The queue's current entry must be the clicked result, the second in the list.
        assertEquals(((RadioItem) found.radios.get(1)).id, ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id);
    }

    @Test
    public void countrySearchGridNarrowsToTheWordAndShowsEmptyForNoMatch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer item is selected through the activity's listener, as a tap in the navigation
        // view would.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_countries));
        CountryFragment grid = (CountryFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.countries));
        Screens.waitFor(() -> grid.adapter != null);
        grid.queryListener.onQueryTextSubmit("om");
        CountriesFragment found = (CountriesFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.search_countries));
        Screens.waitFor(() -> found.adapter != null);
        assertEquals(1, found.items.size());
        assertEquals("Oman", found.items.get(0).title);

        found.queryListener.onQueryTextSubmit("zzz");
        // The empty message is inflated into the container some time after it becomes visible, so
        // both are awaited.
        Screens.waitFor(() -> found.emptyContainer.getVisibility() == View.VISIBLE && found.emptyContainer.getChildCount() > 0);
        assertEquals(main.getString(R.string.err_no_cat_found), ((TextView) found.emptyContainer.findViewById(R.id.tv_empty_msg)).getText().toString());
    }

    @Test
    public void podcastsItemListsAllPodcastsAndItsSearchFiltersThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list below still has all 10 podcasts, so opening the podcasts item does not filter
        // by a query left over from an earlier search.
        AppConfig.searchQuery = "zzz"; // an earlier search with no match
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_podcasts));
        PodcastGridFragment all = (PodcastGridFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.podcasts));
        Screens.waitFor(() -> all.adapter != null);
        assertEquals(main.getString(R.string.podcasts), main.getSupportActionBar().getTitle().toString());
        assertEquals(10, all.podcasts.size());

        // The grid's own search box opens the podcast search screen with the server's matches
        MenuItem box = ((Toolbar) main.findViewById(R.id.toolbar_offline_music)).getMenu().findItem(R.id.menu_search);
        box.expandActionView();
        ((SearchView) box.getActionView()).setQuery("ta", true);
        PodcastsFragment found = (PodcastsFragment) tagged(main.getSupportFragmentManager(), main.getString(R.string.search_podcasts));
        Screens.waitFor(() -> found.adapter != null);
        assertEquals(main.getString(R.string.search_podcasts), main.getSupportActionBar().getTitle().toString());
        assertEquals(1, found.items.size());
        assertEquals("Tech Talk", found.items.get(0).title);

        found.queryListener.onQueryTextSubmit("qq");
        Screens.waitFor(() -> found.emptyContainer.getVisibility() == View.VISIBLE && found.emptyContainer.getChildCount() > 0);
        // This screen's empty message differs from the countries screen's, which is
        // err_no_cat_found.
        assertEquals(main.getString(R.string.err_no_data_found), ((TextView) found.emptyContainer.findViewById(R.id.tv_empty_msg)).getText().toString());

        // One back press leaves the search and returns to the full grid with its own title.
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(all.isVisible());
        assertEquals(main.getString(R.string.podcasts), main.getSupportActionBar().getTitle().toString());
    }
}
