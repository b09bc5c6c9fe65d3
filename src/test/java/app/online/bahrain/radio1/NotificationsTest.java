/*
 * Before each test, registers and logs in a new user through the app's own API requests and saves
 * that login. The tests then drive NotificationActivity and SuggestionActivity. The notifications
 * test waits for rows, removes the first one and opens the screen again to see that the removal
 * lasted. The suggestion tests cover the empty-title error and a sent suggestion that closes the
 * screen with a toast.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.SuggestionActivity;
import prefs.ImageLoader;
import utils.AppHelper;
import utils.DisplayUtils;

/** The signed-in user's notifications (list, remove) and the suggestion form, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ContentServerTest {

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHelper helper = new AppHelper(app);
        // nanoTime makes the address differ on each run, so registration never meets an earlier
        // user with the same email.
        String email = "user" + System.nanoTime() + "@example.com";
        DisplayUtils.fetchResponse(helper.getApiRequest("user_register", 0, "", "", "", "", "", "Nia", email, "", "", "secret1", "", "", null));
        // The login reply's LANTEVIK_APP array holds the user as its first object; its user_id is
        // what saveLogin stores below.
        JSONObject user = new JSONObject(DisplayUtils.fetchResponse(helper.getApiRequest("user_login", 0, "", "", "", "", "", "", email, "", "", "secret1", "", "Normal", null)))
                .getJSONArray("LANTEVIK_APP").getJSONObject(0);
        new ImageLoader(app).saveLogin(user.getString("user_id"), "Nia", "", email, "", "", "", false, "", "Normal");
    }

    @Test
    public void notificationsListAndRemoveOne() throws Exception {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Screens.waitFor(() -> row(screen, 0) != null);
        // A newly registered user has three notifications here, the first titled Welcome.
        assertEquals(3, screen.notifications.size());
        assertEquals("Welcome", ((TextView) row(screen, 0).itemView.findViewById(R.id.tv_not_title)).getText().toString());

        row(screen, 0).itemView.findViewById(R.id.rl_not_close).performClick();
        // Removal finishes some time after the click, so the test waits for the list to drop from
        // three to two.
        Screens.waitFor(() -> screen.notifications.size() == 2);

        // A second screen loads the list afresh, showing that the removal reached the server and
        // was not only dropped from the first screen's list.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        Screens.waitFor(() -> row(again, 0) != null);
        assertEquals(2, again.notifications.size());
    }

    @Test
    public void suggestionWithEmptyTitleShowsTheError() {
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        screen.descriptionView.setText("More jazz");
        screen.findViewById(R.id.btn_sugg_submit).performClick();
        // The empty-title check happens during the click itself, so the error can be read with no
        // wait.
        assertEquals(screen.getString(R.string.err_cannot_empty), screen.titleView.getError().toString());
    }

    @Test
    public void suggestionIsSentAndAcknowledged() throws Exception {
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        screen.titleView.setText("Stations");
        screen.descriptionView.setText("More jazz");
        screen.findViewById(R.id.btn_sugg_submit).performClick();
        // The screen finishes only after the send completes, so finishing is the sign to read the
        // toast.
        Screens.waitFor(screen::isFinishing);
        assertEquals("Thanks for your suggestion", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView.ViewHolder row(NotificationActivity screen, int position) {
        RecyclerView.ViewHolder holder = screen.recyclerView.findViewHolderForAdapterPosition(position);
        // Returns null until a holder exists at that position and has the notification title view,
        // so a holder with another layout still counts as not ready.
        return holder != null && holder.itemView.findViewById(R.id.tv_not_title) != null ? holder : null;
    }
}
