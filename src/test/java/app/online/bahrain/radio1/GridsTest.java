/*
 * Tests the category, country and podcast grids and the episode list of one podcast. Each list
 * first shows a page of 10 items from the content server. Scrolling to the bottom loads the rest:
 * 12 categories, 11 countries, 11 podcasts and 12 episodes. Tapping a cell starts the activity
 * named by that cell's item, or the player service for an episode. Robolectric does not lay out
 * the lists by itself, so cell() forces a layout before asking for a view holder.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;

import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.CountryFragment;
import app.podcasts.ui.PodcastGridFragment;
import lantevik.landalia.activity.PodcastsByActivity;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.RadioByActivity;

/** The category, country and podcast grids load from the content server, page, and open what a cell names. */
@RunWith(RobolectricTestRunner.class)
public class GridsTest extends ContentServerTest {

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out. Relayout
     * at 1080x1920 binds the visible cells first; a position outside that window would give a
     * NullPointerException.
     */
    private static View cell(RecyclerView list, int position) {
        Screens.relayout(list, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoryTabShowsCategoriesAndACellOpensItsStations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_nav_category).performClick();
        // The fragment is added by a transaction under the title of R.string.categories, so the
        // test waits until the tag resolves. It then waits for the adapter, which appears once the
        // first page has loaded.
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.categories)) != null);
        CategoryFragment grid = (CategoryFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.categories));
        Screens.waitFor(() -> grid.recyclerView.getAdapter() != null);

        assertEquals(10, grid.items.size());
        // The first layout gives scrollBy real content to scroll. Scrolling 5000 px reaches the
        // end, which makes the grid load the next page: 10 + 2 = 12 items.
        cell(grid.recyclerView, 0);
        grid.recyclerView.scrollBy(0, 5000);
        Screens.waitFor(() -> grid.items.size() == 12);

        // Scrolling back to the top before the relayout keeps position 1 on screen, so its holder
        // exists.
        grid.recyclerView.scrollToPosition(0);
        View cell = cell(grid.recyclerView, 1);
        assertEquals(grid.items.get(1).title, ((TextView) cell.findViewById(R.id.tv_cat)).getText().toString());
        cell.findViewById(R.id.ll_cat).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen gets the grid's title string as "type" and the tapped item's id as
        // "id".
        assertEquals(main.getString(R.string.categories), opened.getStringExtra("type"));
        assertEquals(grid.items.get(1).id, opened.getStringExtra("id"));
    }

    @Test
    public void countryGridShowsCountriesAndACellOpensItsStations() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the drawer listener directly with the countries menu item rather than tapping the
        // drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_countries));
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.countries)) != null);
        CountryFragment grid = (CountryFragment) main.getSupportFragmentManager().findFragmentByTag(main.getString(R.string.countries));
        Screens.waitFor(() -> grid.recyclerView.getAdapter() != null);

        assertEquals(10, grid.items.size());
        cell(grid.recyclerView, 0);
        grid.recyclerView.scrollBy(0, 5000);
        // Countries have 11 items: the second page adds only one.
        Screens.waitFor(() -> grid.items.size() == 11);

        grid.recyclerView.scrollToPosition(0);
        View cell = cell(grid.recyclerView, 2);
        assertEquals(grid.items.get(2).title, ((TextView) cell.findViewById(R.id.tv_cat)).getText().toString());
        cell.findViewById(R.id.ll_cat).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(main.getString(R.string.countries), opened.getStringExtra("type"));
        assertEquals(grid.items.get(2).id, opened.getStringExtra("id"));
    }

    @Test
    public void podcastGridShowsPodcastsAndACellOpensItsEpisodes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PodcastGridFragment grid = new PodcastGridFragment();
        // The podcast grid is shown through MainActivity.showFragment. Its recyclerView is null
        // until the fragment's view exists, so both are checked.
        main.showFragment(grid, main.getString(R.string.podcasts), main.getSupportFragmentManager());
        Screens.waitFor(() -> grid.recyclerView != null && grid.recyclerView.getAdapter() != null);

        // This grid keeps its items in its adapter, not in a field of the fragment.
        assertEquals(10, grid.adapter.items.size());
        cell(grid.recyclerView, 0);
        grid.recyclerView.scrollBy(0, 5000);
        Screens.waitFor(() -> grid.adapter.items.size() == 11);

        grid.recyclerView.scrollToPosition(0);
        View cell = cell(grid.recyclerView, 0);
        // The tap target in a podcast cell is the image view, not the whole cell.
        cell.findViewById(R.id.iv_albums).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), opened.getComponent().getClassName());
        // The adapter's items are cast to model.PodcastItem to read the id the intent must carry.
        assertEquals(((model.PodcastItem) grid.adapter.items.get(0)).id, opened.getStringExtra("id"));
    }

    @Test
    public void episodeTapPlaysThatEpisode() throws Exception {
        // Builds the intent a podcast cell would send, with id "1" and name "P", so the episode
        // screen can be started without the grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastsByActivity.class).putExtra("id", "1").putExtra("name", "P");
        PodcastsByActivity episodes = Robolectric.buildActivity(PodcastsByActivity.class, intent).setup().get();
        // The adapter stays null until the first page of episodes has arrived.
        Screens.waitFor(() -> episodes.adapter != null && episodes.adapter.getItemCount() > 0);

        assertEquals(10, episodes.podcasts.size());
        cell(episodes.recyclerView, 0);
        episodes.recyclerView.scrollBy(0, 5000);
        Screens.waitFor(() -> episodes.podcasts.size() == 12);

        episodes.recyclerView.scrollToPosition(0);
        View row = cell(episodes.recyclerView, 1);
        row.findViewById(R.id.rl_podcasts_list).performClick();
        // The service start is waited for with peek, which leaves the intent in place; the next
        // line then takes it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        // Playback goes through the shared queue: the item at AppConfig.playPosition in
        // AppConfig.playList must be the tapped row's item at position 1.
        assertEquals(((model.RadioItem) episodes.adapter.items.get(1)).id, ((model.RadioItem) AppConfig.playList.get(AppConfig.playPosition)).id);

        // the first button opens the same podcast afresh
        episodes.fab.performClick();
        // The reopened screen carries the same "id" and "name" extras the test started it with.
        Intent again = shadowOf(episodes).getNextStartedActivity();
        assertEquals("1", again.getStringExtra("id"));
        assertEquals("P", again.getStringExtra("name"));
    }
}
