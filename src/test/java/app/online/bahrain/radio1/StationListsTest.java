/*
 * Checks the station list screens against the content server: LatestFragment, TrendingFragment,
 * HomeFragment for a section, RecentlyFragment, and RadioByActivity for categories and countries.
 * Each test hosts a screen and waits for the adapter's count to reach the expected size. It then
 * taps a row and uses assertPlays to check AppConfig's static play queue and the PlayerService
 * intent that was started. Those statics outlive a single test, so emptyQueue resets them
 * beforehand. The error test points AppConfig.baseUrl at a closed port and restores
 * server.baseUrl() before retrying.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;

import android.os.Bundle;

import app.podcasts.ui.RecentlyFragment;
import app.podcasts.ui.HomeFragment;
import app.podcasts.ui.LatestFragment;
import app.podcasts.ui.TrendingFragment;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import model.CategoryItem;
import model.RadioItem;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.DisplayUtils;

/** The station lists: each loads its page from the content server, pages on scroll, filters, and plays a tapped station. */
@RunWith(RobolectricTestRunner.class)
public class StationListsTest extends ContentServerTest {

    @Before
    public void emptyQueue() {
        // Without this reset, a queue left by an earlier test could satisfy another test's key and
        // index checks.
        AppConfig.currentListKey = "";
        AppConfig.playList.clear();
    }

    @Test
    public void latestLoadsPagesOnScrollAndPlaysTappedStation() throws Exception {
        LatestFragment fragment = host(new LatestFragment());
        // The first page fills the list with 10 rows.
        Screens.waitFor(() -> shown(fragment.recyclerView) == 10);

        // Scrolling to the last loaded row, index 9, brings in the next page; 14 rows means it
        // added 4.
        fragment.recyclerView.scrollToPosition(9);
        Screens.waitFor(() -> shown(fragment.recyclerView) == 14);

        tapRow(fragment.recyclerView, 1);
        assertPlays(fragment.items.get(1), "FragmentLatest", 1);
        // the player's change of station reaches the list, which redraws its now-playing mark
        boolean[] redrawn = {false};
        // The observer records whether the adapter reported a full data change.
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        EventBus.getDefault().postSticky(new CategoryItem("", "", ""));
        // The check comes straight after postSticky with no looper idling, so the list must handle
        // the event and notify during the post itself.
        assertTrue(redrawn[0]);
    }

    @Test
    public void categoryStationsLoadFilterAndPlay() throws Exception {
        // Opens the category with id "1" named "News"; the type extra is the resource string, not
        // its id.
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, byIntent(R.string.categories, "1", "News")).setup().get();
        Screens.waitFor(() -> shown(activity.recyclerView) > 0);
        int all = shown(activity.recyclerView);
        // The third row is kept before filtering so it can be compared after the list shrinks.
        RadioItem third = (RadioItem) activity.items.get(2);

        // Expanding the search view first lets setQuery filter without submitting.
        activity.searchView.setIconified(false);
        activity.searchView.setQuery(third.title, false);
        Screens.waitFor(() -> shown(activity.recyclerView) < all);
        assertEquals(third.title, rowTitle(activity.recyclerView, 0));

        tapRow(activity.recyclerView, 0);
        // The key is "cat" plus the category name, giving "catNews". Row 0 of the filtered list
        // was tapped, but the expected index is 2, the station's position before filtering.
        assertPlays(third, "cat" + "News", 2);
    }

    @Test
    public void trendingLoadsRankedAndPlaysTappedStation() throws Exception {
        TrendingFragment fragment = host(new TrendingFragment());
        Screens.waitFor(() -> shown(fragment.recyclerView) == 14);
        // Ranks are shown zero-padded to two digits, so the first row reads "01".
        assertEquals("01", ((TextView) fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_number)).getText().toString());

        tapRow(fragment.recyclerView, 0);
        assertPlays(fragment.items.get(0), "FragmentTrending", 0);
    }

    @Test
    public void homeCollectionLoadsItsSectionAndPlaysTappedStation() throws Exception {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        // The section id "4" gives this list the play key "homesec4".
        args.putString("id", "4");
        fragment.setArguments(args);
        host(fragment);
        Screens.waitFor(() -> shown(fragment.recyclerView) == 4);

        tapRow(fragment.recyclerView, 1);
        assertPlays(fragment.items.get(1), "homesec4", 1);
    }

    @Test
    public void countryStationsTryAgainAfterServerErrorReloads() throws Exception {
        // Binding port 0 yields a free port, and closing it as the block ends leaves nothing
        // listening there, so the screen's request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, byIntent(R.string.countries, "1", "Bahrain")).setup().get();
        // The message view only exists once the error state has been drawn.
        Screens.waitFor(() -> activity.emptyLayout.findViewById(R.id.tv_empty_msg) != null);
        assertEquals(activity.getString(R.string.err_server_not_connected),
                ((TextView) activity.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString());

        AppConfig.baseUrl = server.baseUrl();
        activity.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        // Advances the main looper by 600 ms of simulated time, so work the retry posts with a
        // delay up to then runs before waiting.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Screens.waitFor(() -> shown(activity.recyclerView) > 0);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
    }

    @Test
    public void recentlyPlayedShowsTheUsersPlaysNewestFirstAndPlaysTappedStation() throws Exception {
        // Logs in with a Google auth id, which yields a user id for the plays below without a
        // registration step.
        String userId = send("user_login", "", "", "Reem", "reem@example.com", "g-reem", "Google").getString("user_id");
        // Station 2 is viewed before station 3, so a newest-first list puts station 3 at index 0.
        send("radio_view", "2", userId, "", "", "", "");
        send("radio_view", "3", userId, "", "", "", "");
        new ImageLoader(RuntimeEnvironment.getApplication()).saveLogin(userId, "Reem", "", "reem@example.com", "", "", "g-reem", false, "", "Google");

        RecentlyFragment fragment = host(new RecentlyFragment());
        Screens.waitFor(() -> shown(fragment.recyclerView) == 2);
        assertEquals("3", fragment.items.get(0).id);

        tapRow(fragment.recyclerView, 1);
        assertPlays(fragment.items.get(1), "FragmentRecent", 1);
    }

    /** One request straight to the content server through the app's own request builder; the first reply object. */
    private static JSONObject send(String method, String id, String userId, String name, String email, String authId, String type) throws Exception {
        JSONObject reply = new JSONObject(DisplayUtils.fetchResponse(new AppHelper(RuntimeEnvironment.getApplication())
                .getApiRequest(method, 0, id, "", "", "", userId, name, email, "", authId, "", "", type, null)));
        // The first key of the reply, whatever its name, is taken as the array holding the result,
        // and its first object is returned.
        return reply.getJSONArray(reply.keys().next()).getJSONObject(0);
    }

    private static Intent byIntent(int type, String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(type)).putExtra("id", id).putExtra("name", name);
    }

    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static int shown(RecyclerView list) {
        // Lays the list out at 480 by 4000 pixels, then counts the adapter's items, not the
        // visible children; with no adapter yet it counts 0.
        Screens.relayout(list, 480, 4000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String rowTitle(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_radio_list_name)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row was never laid out, and the assertion reports that instead
        // of a NullPointerException.
        assertNotNull(holder);
        holder.itemView.findViewById(R.id.rl_radio_list).performClick();
        // Runs the work the tap posted, such as starting the player service, before assertPlays
        // reads the results.
        ShadowLooper.idleMainLooper();
    }

    private static void assertPlays(Object station, String listKey, int index) {
        assertEquals(listKey, AppConfig.currentListKey);
        assertEquals(index, AppConfig.playPosition);
        assertEquals(((RadioItem) station).id, ((RadioItem) AppConfig.playList.get(index)).id);
        // getNextStartedService pops the next service intent; it must target PlayerService with
        // the action "action.ACTION_PLAY".
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), service.getComponent().getClassName());
        assertEquals("action.ACTION_PLAY", service.getAction());
    }
}
