/*
 * Runs a station's row actions in Robolectric against the content server that ContentServerTest
 * provides. Each test hosts LatestFragment in a bare activity, clicks a row's option icon or
 * heart, then follows the dialog, toast or started intent that results. The login is kept in the
 * app's preferences through ImageLoader, so in tests that need a user signIn runs before
 * openStations, and favouritesOnServer reads that same stored user id. Player and home-screen
 * tests repeat the heart and rating checks through NSoftsPlayerActivity and MainActivity, reading
 * station state from AppConfig's static play list.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.app.SearchManager;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.radio.list.RadioListAdapter;
import com.like.LikeButton;
import androidx.fragment.app.Fragment;
import app.home.adapter.HomeRadioAdapter;
import app.home.adapter.NestedSectionAdapter;
import config.AppConfig;
import dashboard.DashboardFragment;
import dashboard.HomeSectionsFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import model.RadioItem;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.DisplayUtils;
import app.podcasts.ui.LatestFragment;

/** A station's options sheet, heart, rating, report and share, from a category's station list, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class StationActionsTest extends ContentServerTest {

    /**
     * Adds a new LatestFragment to android.R.id.content of a plain AppCompatActivity. commitNow
     * builds the fragment's views before this returns. The method then waits until
     * fragment.adapter is non-null and lays the list out, so that row view holders can be looked
     * up.
     */
    private static RecyclerView openStations() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LatestFragment fragment = new LatestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> fragment.adapter != null);
        relayout(fragment.recyclerView);
        return fragment.recyclerView;
    }

    /** Signs a new user up and in on the content server and keeps the login in the app's preferences. */
    private static void signIn() throws Exception {
        AppHelper helper = new AppHelper(RuntimeEnvironment.getApplication());
        // System.nanoTime makes each address unique, so calling signIn twice in one test registers
        // and logs in two different users.
        String email = "listener" + System.nanoTime() + "@example.com";
        // Registers first and then logs in with the same email and "secret"; the first object of
        // the login reply's LANTEVIK_APP array carries the user_id.
        DisplayUtils.fetchResponse(helper.getApiRequest("user_register", 0, "", "", "", "", "", "Listener", email, "", "", "secret", "", "", null));
        JSONObject user = new JSONObject(DisplayUtils.fetchResponse(helper.getApiRequest("user_login", 0, "", "", "", "", "", "", email, "", "", "secret", "", "Normal", null)))
                .getJSONArray("LANTEVIK_APP").getJSONObject(0);
        // Storing the login here makes later app requests, and favouritesOnServer, act as this
        // user.
        new ImageLoader(RuntimeEnvironment.getApplication()).saveLogin(user.getString("user_id"), "Listener", "", email, "", "", "", false, "secret", "Normal");
    }

    /**
     * Returns the raw get_favourite reply for the stored user with type "radio". Tests search it
     * for the text "id":"<id>" instead of parsing it, so the checks depend on the server writing
     * that pair with no spaces.
     */
    private static String favouritesOnServer() throws Exception {
        ImageLoader prefs = new ImageLoader(RuntimeEnvironment.getApplication());
        return DisplayUtils.fetchResponse(new AppHelper(RuntimeEnvironment.getApplication())
                .getApiRequest("get_favourite", 1, "", "", "", "", prefs.getUserId(), "", "", "", "", "", "", "radio", null));
    }

    private static void relayout(RecyclerView list) {
        // Lays the list out at 480 by 2000 pixels, tall enough that the first rows get view
        // holders.
        Screens.relayout(list, 480, 2000);
    }

    private static RadioItem first(RecyclerView list) {
        // Reads position 0 of the RadioListAdapter's items; the cast fails if the list is bound to
        // any other adapter.
        return (RadioItem) ((RadioListAdapter) list.getAdapter()).items.get(0);
    }

    private static View row(RecyclerView list, int id) {
        // Lays out again before every lookup, because findViewHolderForAdapterPosition returns
        // null for positions that are not laid out. After a click changes the data, a row can be
        // rebound, so callers fetch the view again instead of keeping the old one.
        relayout(list);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void optionsSheetOpensWithItsActions() throws Exception {
        RecyclerView list = openStations();
        row(list, R.id.iv_list_option).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's header text must match the name shown in the row that opened it.
        assertEquals(((TextView) row(list, R.id.tv_radio_list_name)).getText().toString(),
                ((TextView) sheet.findViewById(R.id.tv_sheet_text)).getText().toString());
        // Each of the five sheet entries must have a click listener attached.
        for (int id : new int[]{R.id.ll_sheet_report, R.id.ll_sheet_share, R.id.ll_sheet_fav, R.id.ll_sheet_rating, R.id.ll_sheet_youtube}) {
            assertTrue(sheet.findViewById(id).hasOnClickListeners());
        }
        // The station is not yet a favourite, so the favourite entry offers to add it.
        assertEquals("Add to favourites", ((TextView) sheet.findViewById(R.id.tv_turned)).getText().toString());
    }

    @Test
    public void loggedOutHeartOpensSignIn() throws Exception {
        // Clearing the stored login leaves no user, so the heart starts SignInActivity instead of
        // calling the server.
        new ImageLoader(RuntimeEnvironment.getApplication()).setLogout();
        RecyclerView list = openStations();
        row(list, R.id.iv_radio_fav_list).performClick();

        // getNextStartedActivity pops the next intent the application recorded as started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("lantevik.landalia.activity.SignInActivity", started.getComponent().getClassName());
    }

    @Test
    public void heartTogglesFavouriteOnServer() throws Exception {
        signIn();
        RecyclerView list = openStations();
        String id = first(list).id;

        row(list, R.id.iv_radio_fav_list).performClick();
        // The favourite field is compared with Boolean.TRUE.equals, so a null value counts as not
        // yet set and waiting continues.
        Screens.waitFor(() -> Boolean.TRUE.equals(first(list).favourite));
        assertTrue(((LikeButton) row(list, R.id.iv_radio_fav_list)).isLiked());
        assertTrue(favouritesOnServer().contains("\"id\":\"" + id + "\""));

        // A second click on the same row reverses the first: the item becomes false and its id
        // leaves the server's favourites.
        row(list, R.id.iv_radio_fav_list).performClick();
        Screens.waitFor(() -> Boolean.FALSE.equals(first(list).favourite));
        assertFalse(((LikeButton) row(list, R.id.iv_radio_fav_list)).isLiked());
        assertFalse(favouritesOnServer().contains("\"id\":\"" + id + "\""));
    }

    @Test
    public void ratingFromTheSheetSendsAndShowsTheAverage() throws Exception {
        signIn();
        RecyclerView list = openStations();
        // another listener gives the station 3 stars first, so the average after the 4 below is 3.5
        DisplayUtils.fetchResponse(new AppHelper(RuntimeEnvironment.getApplication()).getApiRequest("rating", 0, first(list).id, "", "", "3",
                new ImageLoader(RuntimeEnvironment.getApplication()).getUserId(), "", "", "", "", "", "", "", null));
        // The second signIn replaces the stored login with a new user, so the rating from the
        // sheet comes from a different listener than the one above.
        signIn();
        row(list, R.id.iv_list_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_rating).performClick();
        // Runs the main-thread work posted by the sheet click, so the rating dialog exists before
        // getLatestAlertDialog is read.
        ShadowLooper.idleMainLooper();

        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // The header is built as the rating, a space and the count in brackets; for example,
        // rating "3" with count "1" gives "3 (1)".
        assertEquals(first(list).rating + " (" + first(list).ratingCount + ")", header(rate));
        // The bar is found by type, since the test addresses no id inside the dialog.
        findRatingBar(rate.getWindow().getDecorView()).setRating(4);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast text is the only sign the test waits on that the rating request has finished.
        Screens.waitFor(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", first(list).rating);
        // Relaying out the list rebinds the row, so its average label must now show the new
        // rating.
        assertEquals("4", ((TextView) row(list, R.id.tv_radio_list_avg_rate)).getText().toString());
    }

    @Test
    public void reportFromTheSheetIsAcknowledged() throws Exception {
        signIn();
        RecyclerView list = openStations();
        row(list, R.id.iv_list_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_report).performClick();
        ShadowLooper.idleMainLooper();

        AlertDialog report = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) findView(report.getWindow().getDecorView(), EditText.class)).setText("No sound");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "Report submitted".equals(ShadowToast.getTextOfLatestToast()));
        // Submitting must also dismiss the report dialog.
        assertFalse(report.isShowing());
    }

    @Test
    public void shareFromTheSheetStartsAChooserWithTheStation() throws Exception {
        RecyclerView list = openStations();
        row(list, R.id.iv_list_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_share).performClick();

        // Share starts a chooser that wraps an ACTION_SEND intent, whose text must contain the
        // station title.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(first(list).title));
    }

    @Test
    public void youTubeFromTheSheetSearchesForTheStation() throws Exception {
        RecyclerView list = openStations();
        row(list, R.id.iv_list_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_youtube).performClick();

        // The YouTube entry starts an ACTION_SEARCH aimed at the com.google.android.youtube
        // package, with the station title as its query.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("com.google.android.youtube", search.getPackage());
        assertEquals(first(list).title, search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void playerHeartTogglesTheFavouriteOfThePlayingStation() throws Exception {
        signIn();
        RecyclerView list = openStations();
        // Tapping the row body fills AppConfig.playList and playPosition; the playing station's id
        // is read from that queue.
        row(list, R.id.rl_radio_list).performClick();
        String id = AppConfig.playList.get(AppConfig.playPosition).id;
        // The player is built after the tap so that it reads the queue the tap filled.
        NSoftsPlayerActivity player = Robolectric.buildActivity(NSoftsPlayerActivity.class).setup().get();

        player.favIcon.performClick();
        Screens.waitFor(() -> Boolean.TRUE.equals(AppConfig.playList.get(0).favourite));
        // getCreatedFromResId tells which drawable resource the icon was set from: ic_heart_fill
        // when liked and ic_heart_line when not.
        assertEquals(R.drawable.ic_heart_fill, shadowOf(player.favIcon.getDrawable()).getCreatedFromResId());
        assertTrue(favouritesOnServer().contains("\"id\":\"" + id + "\""));

        player.favIcon.performClick();
        Screens.waitFor(() -> Boolean.FALSE.equals(AppConfig.playList.get(0).favourite));
        assertEquals(R.drawable.ic_heart_line, shadowOf(player.favIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playerRatingSendsAndShowsTheAverage() throws Exception {
        signIn();
        RecyclerView list = openStations();
        row(list, R.id.rl_radio_list).performClick();
        NSoftsPlayerActivity player = Robolectric.buildActivity(NSoftsPlayerActivity.class).setup().get();

        // Runs the posted work so the player's rating dialog is showing before it is read.
        player.rateIcon.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        RadioItem playing = AppConfig.playList.get(0);
        assertEquals(playing.rating + " (" + playing.ratingCount + ")", header(rate));
        findRatingBar(rate.getWindow().getDecorView()).setRating(4);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", AppConfig.playList.get(0).rating);
        // After the rating the player's own bar must show 4 stars; the delta of 0 allows no
        // difference.
        assertEquals(4f, player.musicRating.getRating(), 0f);
    }

    @Test
    public void homeRowSheetsFavouriteOnServer() throws Exception {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until homeRow finds both sections, since each lookup lays the home list out again.
        Screens.waitFor(() -> homeRow(activity, "Featured radio") != null && homeRow(activity, "Trending Radio") != null);
        for (String title : new String[]{"Featured radio", "Trending Radio"}) {
            RecyclerView cells = homeRow(activity, title).findViewById(R.id.rv_home_cat);
            // Clicks the option icon on the first cell of the section's inner list, then the
            // sheet's favourite entry.
            cells.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_list_option).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_sheet_fav).performClick();
            // The two sections can be bound to different adapters, so the station is read from
            // list_radio or items to match; any other adapter type fails the cast.
            RadioItem station = (RadioItem) (cells.getAdapter() instanceof HomeRadioAdapter
                    ? ((HomeRadioAdapter) cells.getAdapter()).list_radio : ((NestedSectionAdapter) cells.getAdapter()).items).get(0);
            Screens.waitFor(() -> Boolean.TRUE.equals(station.favourite));
            assertTrue(favouritesOnServer().contains("\"id\":\"" + station.id + "\""));
        }
    }

    /**
     * Searches the activity's fragments for a DashboardFragment and casts its child at
     * R.id.fragment_dash to HomeSectionsFragment. It lays that list out 8000 pixels tall so more
     * sections become child views, then returns the first child whose tv_home_title equals the
     * title. It returns null when nothing matches, which lets the waiting caller try again.
     */
    private static View homeRow(MainActivity activity, String title) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) {
                Fragment home = fragment.getChildFragmentManager().findFragmentById(R.id.fragment_dash);
                RecyclerView list = home == null ? null : ((HomeSectionsFragment) home).recyclerView;
                if (list != null) {
                    Screens.relayout(list, 480, 8000);
                }
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    TextView text = list.getChildAt(i).findViewById(R.id.tv_home_title);
                    if (text != null && title.equals(text.getText().toString())) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** The rating dialog's header over its stars: the station's average and count. */
    private static String header(AlertDialog rate) {
        // Takes the first child of the RatingBar's parent as the header, so the check depends on
        // the dialog layout putting that text before the stars in the same group.
        return ((TextView) ((ViewGroup) findRatingBar(rate.getWindow().getDecorView()).getParent()).getChildAt(0)).getText().toString();
    }

    private static RatingBar findRatingBar(View view) {
        return (RatingBar) findView(view, RatingBar.class);
    }

    /**
     * Searches depth-first, checking each view before its children. It returns the root itself
     * when it matches and null when nothing in the tree is of the given type.
     */
    private static View findView(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
