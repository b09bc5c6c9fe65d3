/*
 * Builds MainActivity against the content server and checks the home dashboard. The
 * HomeSectionsFragment inside DashboardFragment fills one RecyclerView with a row per section: a
 * banner slider, horizontal item lists and, when ads are on, an ads row. Taps in those rows either
 * start an activity or send PLAY to PlayerService. The @Config screen is 4000dp tall, so every row
 * is laid out at once and row() can find any section among the list's children by its title. The
 * tests share state through the static AppConfig fields baseUrl, adsEnabled, playList and
 * playPosition. For the error and status cases, baseUrl is pointed at a dead port or at a server
 * made in the test.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.podcasts.ui.CategoryFragment;
import app.podcasts.ui.TrendingFragment;
import config.AppConfig;
import dashboard.DashboardFragment;
import dashboard.HomeSectionsFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.RadioItem;
import prefs.ImageLoader;
import server.ContentServer;
import utils.AppHelper;
import utils.DisplayUtils;

/** The home screen (MainActivity's dashboard): the server's sections and what each kind of tap opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class HomeScreenTest extends ContentServerTest {

    @Test
    public void showsEverySectionTheServerSends() throws Exception {
        // Must run before the activity is built, so the home request is made as a signed-in user
        // with one recently played station.
        signInWithARecentStation();
        MainActivity activity = home();
        RecyclerView list = controller(activity).recyclerView;

        ViewPager slider = list.getChildAt(0).findViewById(R.id.viewPager_home);
        // The slider has 2 banners. Its first page view carries the tag
        // "ENCHANTED_VIEWPAGER_POSITION0", which is how that page is found.
        assertEquals(2, slider.getAdapter().getCount());
        assertNotNull(slider.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0"));
        assertEquals("Top stations", ((TextView) slider.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0").findViewById(R.id.tv_home_banner)).getText().toString());
        assertEquals(1, items(activity, "Recently Played").getAdapter().getItemCount());
        assertTrue(items(activity, "latest radio").getAdapter().getItemCount() > 0);
        assertTrue(items(activity, "Trending Radio").getAdapter().getItemCount() > 0);
        assertEquals(4, items(activity, "Categories").getAdapter().getItemCount());
        assertEquals(3, items(activity, "Countries").getAdapter().getItemCount());
        assertEquals(3, items(activity, "Podcasts").getAdapter().getItemCount());
        assertEquals(4, items(activity, "Featured radio").getAdapter().getItemCount());
        // 8 rows: the slider plus the 7 titled sections checked above.
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void adsRowComesLastWhenAdsAreOn() throws Exception {
        // The flag is static and is reset in finally, so later tests run without ads even if an
        // assertion fails.
        AppConfig.adsEnabled = true;
        try {
            MainActivity activity = home();
            RecyclerView list = controller(activity).recyclerView;
            // Still 8 rows here, because this user is not signed in: the slider, 6 titled sections
            // with no recently played row, and the ads row last at position 7.
            assertEquals(8, list.getAdapter().getItemCount());
            // the ads row has no height until a banner loads (the stand-in network serves none),
            // so it is made here as the list would make it
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(7));
            // The row built for position 7's view type must contain the ad container.
            assertNotNull(row.itemView.findViewById(R.id.ll_adView));
        } finally {
            AppConfig.adsEnabled = false;
        }
    }

    @Test
    public void bannerTapOpensItsStations() throws Exception {
        MainActivity activity = home();
        ViewPager slider = controller(activity).recyclerView.getChildAt(0).findViewById(R.id.viewPager_home);
        // A banner tap opens the stations screen with the banner string as "type" and the banner's
        // title as "name".
        slider.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0").performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.banner), started.getStringExtra("type"));
        assertEquals("Top stations", started.getStringExtra("name"));
    }

    @Test
    public void cellTapsOpenTheirScreens() throws Exception {
        MainActivity activity = home();
        // the rows bound once more, as after scrolling away and back: a tap still opens one screen
        RecyclerView list = controller(activity).recyclerView;
        // Rebinding every row and laying out again, at the list's own size, re-creates the cell
        // listeners a second time.
        list.getAdapter().notifyDataSetChanged();
        Screens.relayout(list, list.getWidth(), list.getHeight());
        // Drops screens started during loading, so the next intent read belongs to the tap.
        shadowOf(activity).clearNextStartedActivities();
        Screens.tap(items(activity, "Countries"), 1);
        Intent country = shadowOf(activity).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), country.getComponent().getClassName());
        assertEquals(activity.getString(R.string.countries), country.getStringExtra("type"));
        // Null here means the rebound cell started exactly one screen for one tap.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Screens.tap(items(activity, "Podcasts"), 0);
        Intent podcast = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), podcast.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stationTapPlaysIt() throws Exception {
        MainActivity activity = home();
        // The loop condition itself takes each started service intent. It drains the PLAY that the
        // first load's autoplay sent, so the next intent read belongs to the tap.
        while (shadowOf(activity).getNextStartedService() != null) {
            // the autoplay of the first load
        }
        RecyclerView radios = items(activity, "Featured radio");
        radios.getLayoutManager().findViewByPosition(1).findViewById(R.id.rl_radio_home).performClick();
        // Runs the work the tap posted to the main thread before the started service and the queue
        // are checked.
        ShadowLooper.idleMainLooper();

        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals(PlayerService.class.getName(), play.getComponent().getClassName());
        assertEquals(PlayerService.ACTION_PLAY, play.getAction());
        // The tapped featured station at position 1 becomes the queue position.
        assertEquals(1, AppConfig.playPosition);
    }

    @Test
    public void trendingAndLatestTapsPlayTheTappedStation() throws Exception {
        MainActivity activity = home();
        while (shadowOf(activity).getNextStartedService() != null) {
            // the autoplay of the first load
        }
        View cell = items(activity, "Trending Radio").getLayoutManager().findViewByPosition(1);
        // The station name is read from the cell and compared with the title of the queue entry
        // the player will play.
        String name = ((TextView) cell.findViewById(R.id.tv_radio_name)).getText().toString();
        cell.findViewById(R.id.rl_radio_home).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PlayerService.ACTION_PLAY, shadowOf(activity).getNextStartedService().getAction());
        assertEquals(name, ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).title);

        // then a station of the latest row: its own row becomes the queue
        cell = items(activity, "latest radio").getLayoutManager().findViewByPosition(0);
        name = ((TextView) cell.findViewById(R.id.tv_radio_name)).getText().toString();
        cell.findViewById(R.id.rl_radio_home).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(name, ((RadioItem) AppConfig.playList.get(AppConfig.playPosition)).title);

        // the player shows that queue; a station of the shorter featured section then takes its place
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(10, activity.songViewPager.getAdapter().getCount());
        items(activity, "Featured radio").getLayoutManager().findViewByPosition(1).findViewById(R.id.rl_radio_home).performClick();
        // A relayout of the pager is pending before the service hears of the new queue, and the
        // looper runs 100 ms of posted work.
        activity.songViewPager.requestLayout(); // as a page's artwork arriving does, before the player is told
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The featured tap's intent goes to the same service as start id 2. The pager must switch
        // to the featured section's 4 stations, with the tapped position 1 current.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(4, activity.songViewPager.getAdapter().getCount());
        assertEquals(1, activity.songViewPager.getCurrentItem());
        // Destroys the service this test built by hand.
        service.destroy();
    }

    @Test
    public void viewAllOpensTheSectionScreen() throws Exception {
        MainActivity activity = home();
        row(activity, "Categories").findViewById(R.id.ll_home_view_all).performClick();
        // Commits the fragment transaction from the "view all" click at once, so the fragment can
        // be looked up by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.categories)) instanceof CategoryFragment);

        // Popping the back stack brings the dashboard back, so the trending row can be found
        // again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        row(activity, "Trending Radio").findViewById(R.id.ll_home_view_all).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.trending)) instanceof TrendingFragment);
    }

    @Test
    public void serverErrorShowsMessageAndTryAgainLoads() throws Exception {
        // Starts a server only to get a local URL and then stops it, so requests to that URL fail
        // to connect and fetchResponse returns "".
        ContentServer stopped = ContentServer.start(0);
        AppConfig.baseUrl = stopped.baseUrl();
        stopped.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> controller(activity) != null && controller(activity).fl_empty.getChildCount() > 0);
        View empty = controller(activity).fl_empty;
        assertEquals(activity.getString(R.string.err_server), ((TextView) empty.findViewById(R.id.tv_empty_msg)).getText().toString());
        // After a failed load the empty view shows R.string.err_server, and home_adapter stays
        // null.
        assertNull(controller(activity).home_adapter);

        AppConfig.baseUrl = server.baseUrl();
        empty.findViewById(R.id.ll_empty_try).performClick();
        // The try-again click may post its reload with a delay, so the looper runs 500 ms before
        // waiting for the adapter.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Screens.waitFor(() -> controller(activity).home_adapter != null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, controller(activity).recyclerView.getVisibility());
        // The reload against the working server shows the list again with the usual 4 categories.
        assertEquals(4, items(activity, "Categories").getAdapter().getItemCount());
    }

    @Test
    public void statusReplyShowsTheServerMessage() throws Exception {
        MainActivity activity = home();
        // a server that answers with its status and message instead of the sections
        HttpServer closed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same 200 reply: one LANTEVIK_APP entry with success "0" and an MSG.
        closed.createContext("/", exchange -> {
            byte[] reply = "{\"LANTEVIK_APP\":[{\"success\":\"0\",\"MSG\":\"Closed for maintenance\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        closed.start();
        try {
            AppConfig.baseUrl = "http://127.0.0.1:" + closed.getAddress().getPort() + "/";
            // Calls loadHome directly on the already built screen, so its request goes to the new
            // baseUrl.
            controller(activity).loadHome();
            Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            // The dialog's message is the reply's MSG text.
            assertEquals("Closed for maintenance", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            // Stops the server with no delay, even when an assertion fails.
            closed.stop(0);
        }
    }

    private static MainActivity home() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ready means the dashboard's child fragment exists and home_adapter has been set from the
        // sections reply.
        Screens.waitFor(() -> controller(activity) != null && controller(activity).home_adapter != null);
        // Runs the UI work posted after the adapter was set, so the rows are bound before the test
        // reads them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Finds DashboardFragment among the activity's fragments and returns the child fragment in
     * R.id.fragment_dash. It returns null until the dashboard has been added, so callers wait on
     * it first.
     */
    private static HomeSectionsFragment controller(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                return (HomeSectionsFragment) fragment.getChildFragmentManager().findFragmentById(R.id.fragment_dash);
            }
        }
        return null;
    }

    private static View row(MainActivity activity, String title) {
        RecyclerView list = controller(activity).recyclerView;
        // Only laid-out children are searched, which is why the screen is configured to be tall
        // enough for every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_home_title);
            if (text != null && title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // A missing title fails the test and names the row it was looking for.
        throw new AssertionError("no row " + title);
    }

    private static RecyclerView items(MainActivity activity, String title) {
        // The horizontal item list inside a titled row.
        return row(activity, title).findViewById(R.id.rv_home_cat);
    }

    /** A signed-in user who has listened to one station, so the server sends a recently played row. */
    private static void signInWithARecentStation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper helper = new AppHelper(app);
        // Registers and logs in through the same AppHelper request builder and
        // DisplayUtils.fetchResponse that the app uses, outside any screen.
        DisplayUtils.fetchResponse(helper.getApiRequest("user_register", 0, "", "", "", "", "", "Home", "home@example.org", "", "", "secret", "", "", null));
        JSONObject user = new JSONObject(DisplayUtils.fetchResponse(helper.getApiRequest("user_login", 0, "", "", "", "", "", "", "home@example.org", "", "", "secret", "", "Normal", null)))
                .getJSONArray("LANTEVIK_APP").getJSONObject(0);
        // The user_id comes from the first entry of the LANTEVIK_APP array in the login reply.
        String userId = user.getString("user_id");
        DisplayUtils.fetchResponse(helper.getApiRequest("radio_view", 0, "3", "", "", "", userId, "", "", "", "", "", "", "", null));
        // Saving the login in prefs makes MainActivity treat this user as signed in.
        new ImageLoader(app).saveLogin(userId, "Home", "", "home@example.org", "", "", "", false, "", "Normal");
    }
}
