/*
 * Plays one queued station from the inherited content server, records it with the player's
 * microphone button, then checks that the recordings screen lists the file and deletes it.
 * Robolectric does not run a started service by itself, so deliver() builds PlayerService from the
 * intent the screen started. The service is destroyed before the recordings screen opens. shown()
 * lays a list out before counting it, which binds the rows that the lookups by adapter position
 * then read.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.radio.list.NotificationAdapter;
import billing.BillingState;
import config.AppConfig;
import iq.ActivityRef;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import model.RadioItem;
import model.RecordingItem;

/** Recording the playing station with the player's microphone, then the recordings screen lists and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest extends ContentServerTest {

    @Test
    public void recordStopListAndDelete() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The queue holds one station whose stream comes from the inherited server, under the list
        // key "catNews".
        RadioByActivity player = Screens.openPlayer("cat" + "News", new RadioItem("1", "1", "Gulf FM", server.baseUrl() + "stream/radio1.wav", "", "4.5", "2", "10", "News", false, false));
        player.minPlay.performClick();
        // Both the play click and the microphone clicks need a running service, and it only exists
        // once this runs.
        ServiceController<PlayerService> service = deliver();

        File folder = ActivityRef.recordingsFolder(player);
        player.microphoneIcon.performClick();
        assertEquals(player.getString(R.string.recording_start), ShadowToast.getTextOfLatestToast());
        // Waits until the stream is open and the first file in the folder has bytes; because of
        // the &&, the folder is only indexed after the stream is open.
        Screens.playUntil(() -> AppConfig.isStreamOpen && folder.listFiles()[0].length() > 0);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is captured with autoflush while recording stops, so stack traces printed by
        // background work end up in the buffer.
        System.setErr(new PrintStream(printed, true));
        try {
            player.microphoneIcon.performClick();
            assertEquals(player.getString(R.string.recording_complete), ShadowToast.getTextOfLatestToast());
            Screens.playUntil(() -> !AppConfig.isRecording);
        } finally {
            // Restored in finally, so later tests keep the real stream even when an assertion
            // above fails.
            System.setErr(err);
        }
        // The captured text is the failure message, so a failing run shows the printed trace.
        assertFalse(printed.toString(), printed.toString().contains("Exception"));
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".mp3"));
        service.destroy();

        // "media" is the MediaStore authority, so the screen's media-store calls reach
        // MediaStoreRows, which returns no rows.
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        // shown() relays the list on each poll, so the loop ends once the adapter reports exactly
        // one row.
        Screens.playUntil(() -> shown(recorder.recyclerView) == 1);
        View row = recorder.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The row's name is the file name with ".mp3" removed, so a file "x.mp3" is expected to
        // show as "x".
        assertEquals(files[0].getName().replace(".mp3", ""), ((TextView) row.findViewById(R.id.tv_songlist_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_songlist_vie)).getText().toString().endsWith("Kb"));

        NotificationAdapter adapter = recorder.adapter;
        new com.applovin.impl.cw(0, adapter, (BillingState) adapter.helper, (RecordingItem) recorder.items.get(0))
                .onMenuItemClick(new RoboMenuItem(R.id.popup_song_delete));
        // The latest alert dialog is taken as the confirmation raised by the delete menu click,
        // and its positive button confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the confirmation run before the file and the list are
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(files[0].exists());
        assertEquals(0, shown(recorder.recyclerView));
        assertEquals(View.VISIBLE, recorder.emptyLayout.getVisibility());
    }

    /** The phone's media store, which Robolectric lacks: it holds no rows of the app's own folder. */
    public static final class MediaStoreRows extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * A null cursor with no rows, so nothing from the media store is added to the app's own
         * folder listing.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Runs the service intent the screen started, as the system would. */
    private static ServiceController<PlayerService> deliver() {
        // Idling first lets the start request posted by the click reach the shadow application's
        // queue.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        // Flags 0 and start id 1, the values of a first start.
        return Robolectric.buildService(PlayerService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Lays the list out at 480 by 4000 so its rows bind, then counts the adapter's items, or
     * returns 0 while no adapter is set yet.
     */
    private static int shown(RecyclerView list) {
        Screens.relayout(list, 480, 4000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
