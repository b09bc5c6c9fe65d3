/*
 * Starts one licence server for the whole class and points the launcher's licence URL at it. It
 * then checks that a refused licence leaves the launcher on a dialog with Retry and Close, that no
 * other activity is started, and that tapping Close finishes the launcher.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;
import lantevik.landalia.activity.LauncherActivity;
import server.LicenceServer;

import static org.robolectric.Shadows.shadowOf;

/** The launcher's licence check against the licence stand-in, which always refuses. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Shared by every test in the class; created in startServer before any test and stopped in
     * stopServer after all of them.
     */
    private static LicenceServer licence;

    @BeforeClass
    public static void startServer() throws Exception {
        licence = LicenceServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        licence.stop();
    }

    @Test
    public void refusedLicenceShowsRetryAndCloseAndLaunchesNothing() throws Exception {
        // Set before the activity is built, so the launcher's check goes to this server rather
        // than the configured one.
        AppConfig.licenceUrl = licence.url();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The licence check completes some time after setup returns, so the test polls for a
        // dialog instead of asserting at once.
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(launcher.getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(launcher.getString(R.string.close), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Null means no Intent was recorded, so the refused licence opened no next screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the Close click left on the main looper before isFinishing is read.
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
    }
}
