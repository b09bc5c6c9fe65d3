/*
 * Checks how premium stations are gated when nothing is purchased, and the subscription screen, in
 * a 1200 by 3000 dp window. On the main screen, a free row plays without spending credit. A
 * premium row spends a credit while one remains, and with none left it shows Display Failed and
 * starts no play service; a premium search result does the same. The subscription test registers a
 * user, sees two plans, ends an unpaid attempt, then reports a purchase and reads the transaction
 * the server recorded.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.browse.SearchRadioFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import app.home.tasks.ApiAsyncTask;
import lantevik.landalia.activity.BillingSubscribeActivity;
import listeners.FavouriteListener;
import prefs.ImageLoader;
import utils.AppHelper;
import yq.PurchaseRecord;

/** Premium stations: the credit gate on the home screen's rows, and the subscription screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h3000dp")
public class PremiumTest extends ContentServerTest {

    @Before
    public void nothingPurchased() {
        // Reset before each test, because isPurchased is static and the subscription test sets it
        // to true.
        AppConfig.isPurchased = false;
    }

    @Test
    public void premiumStationSpendsACreditOrAsksForARewardThatNeverComes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader credits = new ImageLoader(app);
        // Two credits: the premium row spends one and the test spends the other by hand, leaving
        // none for the last click.
        credits.addCredit(2);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Desert Beats appearing is taken as the sign that the rows have loaded.
        Screens.waitFor(() -> find(main.getWindow().getDecorView(), "Desert Beats") != null);

        clickRow(main.getWindow().getDecorView(), "Gulf News Radio");
        // Gulf News Radio is free: the count stays at 2 while play still starts.
        assertEquals(2, credits.creditCount());
        assertEquals("action.ACTION_PLAY", shadowOf(app).getNextStartedService().getAction());
        // Empties the recorded service Intents, so the next check sees only what the next click
        // starts.
        drainServices(app);

        clickRow(main.getWindow().getDecorView(), "Desert Beats");
        assertEquals(1, credits.creditCount());
        // The toast reports the credit left after the spend, here 2 - 1 = 1.
        assertEquals("Your Total Credit (1)", ShadowToast.getTextOfLatestToast());
        assertEquals("action.ACTION_PLAY", shadowOf(app).getNextStartedService().getAction());

        // Spends the last credit, so the count is 0 before the third click.
        credits.useCredit();
        drainServices(app);
        clickRow(main.getWindow().getDecorView(), "Desert Beats");
        assertEquals(0, credits.creditCount());
        assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
        // The Intents were drained just above, so null here shows that this click started no
        // service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void premiumSearchResultWithNoCreditSaysTheAdFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchRadioFragment found = Screens.searchStations(main, "desert");
        // Removes Intents recorded while searching, so the null check below concerns only the
        // click on the result.
        drainServices(app);

        clickRow(found.recyclerView, "Desert Beats");
        assertEquals("Display Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static void clickRow(View root, String title) {
        View view = find(root, title);
        // Climbs from the matched text to the nearest ancestor with a click listener, because the
        // row handles the click rather than its title.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void subscribeScreenListsPlansEndsUnpaidAndReportsATestsPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous listener store a value that the test thread
        // polls.
        String[] registered = new String[1];
        // Only the success value is kept; its becoming non-null is the sign that the request has
        // finished.
        new ApiAsyncTask(new FavouriteListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFavouriteResult(String result, String success, String message) {
                registered[0] = success;
            }
        }, new AppHelper(app).getApiRequest("user_register", 0, "", "", "", "", "", "Buyer", "buyer@example.com",
                "123", "", "secret", "", "", null)).execute();
        Screens.waitFor(() -> registered[0] != null);
        // Saves the login with user id 1, which the recorded transaction's user_id is checked
        // against below.
        new ImageLoader(app).saveLogin("1", "Buyer", "123", "buyer@example.com", "", "", "", false, "", "Normal");

        BillingSubscribeActivity screen = Robolectric.buildActivity(BillingSubscribeActivity.class).setup().get();
        // The Yearly row appearing is taken as the sign that the plans have loaded.
        Screens.waitFor(() -> find(screen.getWindow().getDecorView(), "Yearly") != null);
        assertEquals(2, screen.adapter.getItemCount());

        find(screen.getWindow().getDecorView(), screen.getString(R.string.subscribe)).performClick();
        // The unpaid attempt ends with a toast; no purchase flag is set and no transaction is
        // sent.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(AppConfig.isPurchased);
        assertTrue(server.transactions().isEmpty());

        // Reports a PurchaseRecord for plan_month through the screen's billing object, without any
        // store flow.
        screen.billing.reportPurchase(new PurchaseRecord("plan_month", true));
        // The transaction arrives some time after the report, so the test polls the server's list.
        Screens.waitFor(() -> !server.transactions().isEmpty());
        assertTrue(AppConfig.isPurchased);
        assertEquals("plan_month", server.transactions().get(0).get("item_id"));
        assertEquals("1", server.transactions().get(0).get("user_id"));
    }

    private static void drainServices(Application app) {
        // getNextStartedService removes each Intent it returns, so looping until null empties the
        // recorded queue.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null when there is none.
     */
    private static TextView find(View view, String text) {
        // contentEquals compares against the CharSequence as it stands, so styled text matches
        // without being converted to a String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
