/*
 * Drives MainActivity through the three ways a user moves between screens: drawer items, the
 * bottom ToggleView tabs and Back. After each move, assertScreen checks the whole visible state:
 * the toolbar title, the fragment found by its tag, the drawer's checked item and which tab is
 * active. Drawer use goes through pickInDrawer, openDrawer and slideDrawer. Together they tap the
 * toolbar button, step the drawer animation by hand and scroll the navigation list until the
 * wanted row is laid out.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.nemosofts.view.ToggleView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import lantevik.landalia.activity.BillingSubscribeActivity;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SuggestionActivity;
import lantevik.landalia.activity.WebActivity;

/** The main screen's navigation: the drawer, the bottom tabs and Back, with the content stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest extends ContentServerTest {

    /**
     * Rebuilt before every test by openMain, so no test inherits drawer, tab or back-stack state
     * from another.
     */
    private MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that setup left on the main looper, so the home screen is in place before any
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsHomeTitledHomeWithItsTabActive() {
        // Home is the one screen whose title string and fragment tag differ: the tag is dashboard.
        assertScreen(R.string.nav_home, R.string.dashboard, R.id.nav_home, main.navHome);
    }

    @Test
    public void drawerItemsOpenTheirScreensAndActivities() {
        // item, title, tag
        int[][] screens = {
                {R.id.nav_latest, R.string.latest, R.string.latest}, {R.id.nav_trending, R.string.trending, R.string.trending},
                {R.id.nav_categories, R.string.categories, R.string.categories}, {R.id.nav_recently, R.string.recently, R.string.recently},
                {R.id.nav_countries, R.string.countries, R.string.countries}, {R.id.nav_podcasts, R.string.podcasts, R.string.podcasts},
        };
        // Parallel to screens: the tab each drawer item should activate. Countries and podcasts
        // have no bottom tab, so null makes assertScreen require every tab to be inactive.
        ToggleView[] tabs = {main.navLatest, main.navMost, main.navCategory, main.navRestore, null, null};
        for (int i = 0; i < screens.length; i++) {
            pickInDrawer(screens[i][0]);
            assertScreen(screens[i][1], screens[i][2], screens[i][0], tabs[i]);
        }
        // Returns to home so the activity items below start with home as the checked item.
        pickInDrawer(R.id.nav_home);
        assertScreen(R.string.nav_home, R.string.dashboard, R.id.nav_home, main.navHome);

        Object[][] activities = {
                {R.id.nav_favourite, RadioByActivity.class}, {R.id.nav_recordings, RecorderActivity.class},
                {R.id.nav_subscription, BillingSubscribeActivity.class}, {R.id.nav_suggestion, SuggestionActivity.class},
                {R.id.nav_settings, SettingActivity.class}, {R.id.nav_login, SignInActivity.class},
        };
        for (Object[] item : activities) {
            pickInDrawer((Integer) item[0]);
            // getNextStartedActivity removes the Intent it returns, so each pass reads only the
            // Intent started by its own click.
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Items that open another activity do not become checked; the drawer keeps home, left
            // checked by the pick before this loop.
            assertEquals(R.id.nav_home, main.navigationView.getCheckedItem().getItemId());
        }
    }

    @Test
    public void bottomTabsSwitchScreensAndBadges() {
        // The four content tabs come first and home last, so the test ends back home; the arrays
        // below are parallel to tabs.
        ToggleView[] tabs = {main.navLatest, main.navMost, main.navCategory, main.navRestore, main.navHome};
        int[] titles = {R.string.latest, R.string.trending, R.string.categories, R.string.recently, R.string.nav_home};
        int[] tags = {R.string.latest, R.string.trending, R.string.categories, R.string.recently, R.string.dashboard};
        int[] items = {R.id.nav_latest, R.id.nav_trending, R.id.nav_categories, R.id.nav_recently, R.id.nav_home};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            ShadowLooper.idleMainLooper();
            assertScreen(titles[i], tags[i], items[i], tabs[i]);
            // each tab shows its word, in the primary colour while active and grey otherwise
            TextView word = (TextView) tabs[i].getChildAt(1);
            assertEquals(main.getString(titles[i]), word.getText().toString());
            assertEquals(main.getColor(R.color.ns_classic_primary), word.getCurrentTextColor());
            // (i + 1) % length picks the next tab and wraps from home at index 4 to latest at
            // index 0, so one other tab is checked for the grey colour on each pass.
            assertEquals(main.getColor(R.color.art_hidden), ((TextView) tabs[(i + 1) % tabs.length].getChildAt(1)).getCurrentTextColor());
        }
    }

    @Test
    public void eachScreenShowsItsTitle() {
        // Pairs of activity class and expected action-bar title; drive mode appears twice because
        // both drive-mode screens use that title.
        Object[][] screens = {
                {SettingActivity.class, R.string.settings}, {RecorderActivity.class, R.string.recordings},
                {SuggestionActivity.class, R.string.suggestion}, {NotificationActivity.class, R.string.notifications},
                {ProfileActivity.class, R.string.profile}, {SettingNowPlayingActivity.class, R.string.now_playing},
                {SettingDriveModeActivity.class, R.string.drive_mode}, {BillingSubscribeActivity.class, R.string.subscription},
                {DriveModeActivity.class, R.string.drive_mode}, {EqualizerActivity.class, R.string.equalizer},
        };
        for (Object[] screen : screens) {
            // asSubclass narrows the raw Class for buildActivity, and the cast to
            // AppCompatActivity gives access to getSupportActionBar.
            AppCompatActivity shown = (AppCompatActivity) Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class)).setup().get();
            assertEquals(main.getString((Integer) screen[1]), shown.getSupportActionBar().getTitle().toString());
        }
        // WebActivity takes its title from the page_title extra, so it is built with an Intent
        // rather than checked against a resource.
        Intent page = new Intent(main, WebActivity.class).putExtra("page_title", "Privacy");
        assertEquals("Privacy", Robolectric.buildActivity(WebActivity.class, page).setup().get().getSupportActionBar().getTitle().toString());
    }

    @Test
    public void backClosesDrawerThenWalksBackHomeThenAsksToExit() {
        // Visits trending by tab, then countries by drawer, so Back has a non-home screen to leave
        // and the drawer is open for the first Back.
        main.navMost.performClick();
        ShadowLooper.idleMainLooper();
        pickInDrawer(R.id.nav_countries);
        openDrawer();

        // The first Back only closes the open drawer; the screen stays on countries.
        main.onBackPressed();
        slideDrawer();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertScreen(R.string.countries, R.string.countries, R.id.nav_countries, null);

        // The second Back goes straight to home, not to trending, which was shown before
        // countries.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertScreen(R.string.nav_home, R.string.dashboard, R.id.nav_home, main.navHome);

        // Back on home asks for confirmation, and accepting it finishes the activity.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.sure_exit), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }

    /** Taps the toolbar's menu button, as a user opens the drawer. */
    private void openDrawer() {
        // Finds the menu button by type rather than by id, clicking each ImageButton among the
        // toolbar's children.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) main.toolbar.getChildAt(i).performClick();
        }
        slideDrawer();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The drawer slides on each drawn frame; Robolectric draws none, so step its slide as a frame would. */
    private void slideDrawer() {
        // Forty frames of 16 ms, about 640 ms of looper time, each followed by computeScroll so
        // the drawer moves one step of its slide.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    /**
     * Opens the drawer, brings the row for itemId into the laid-out rows, taps it and requires the
     * drawer to have closed.
     */
    private void pickInDrawer(int itemId) {
        openDrawer();
        // The NavigationView's first child is cast to the RecyclerView that holds the menu rows.
        RecyclerView items = (RecyclerView) main.navigationView.getChildAt(0);
        // Starts from the top each time, because an earlier pick may have left the list scrolled
        // down.
        items.scrollToPosition(0);
        View item;
        // RecyclerView lays out only rows in view, so it scrolls 100 px at a time until the row
        // exists. There is no limit: the loop ends only when the row is found.
        while ((item = itemView(items, itemId)) == null) {
            items.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        item.performClick();
        slideDrawer();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The drawer's row for a menu item, among the rows laid out. */
    private static View itemView(RecyclerView items, int itemId) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            // List children that are not NavigationMenuItemView are skipped before their item data
            // is read.
            if (row instanceof NavigationMenuItemView && ((NavigationMenuItemView) row).getItemData().getItemId() == itemId) {
                return row;
            }
        }
        return null;
    }

    /** The title, the screen shown (by its tag), the checked drawer item and the one active tab (null: none). */
    private void assertScreen(int title, int tag, int checkedItem, ToggleView activeTab) {
        assertEquals(main.getString(title), main.toolbar.getTitle().toString());
        // The fragment is looked up by the string of the tag resource, which is why tag is passed
        // apart from title.
        Fragment shown = main.fragmentManager.findFragmentByTag(main.getString(tag));
        assertTrue(main.getString(tag) + " shown", shown != null && shown.isVisible());
        assertEquals(checkedItem, main.navigationView.getCheckedItem().getItemId());
        // Each tab is compared with activeTab by reference, so at most one tab may be active, and
        // null requires all five to be inactive.
        for (ToggleView tab : new ToggleView[]{main.navHome, main.navLatest, main.navMost, main.navCategory, main.navRestore}) {
            assertEquals(tab == activeTab, tab.isActive());
        }
    }
}
