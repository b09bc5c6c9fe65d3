package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;
import app.podcasts.ui.LatestFragment;
import server.ContentServer;

/** A station's options sheet, heart, rating, report and share, from a category's station list, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class StationActionsTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RecyclerView openStations() throws Exception {
        AppConfig.baseUrl = server.baseUrl();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LatestFragment fragment = new LatestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitFor(() -> fragment.adapter != null);
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 480, 2000);
        return fragment.recyclerView;
    }

    private static View row(RecyclerView list, int id) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void optionsSheetOpensWithItsActions() throws Exception {
        RecyclerView list = openStations();
        row(list, R.id.iv_list_option).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(((android.widget.TextView) row(list, R.id.tv_radio_list_name)).getText().toString(),
                ((android.widget.TextView) sheet.findViewById(R.id.tv_sheet_text)).getText().toString());
        for (int id : new int[]{R.id.ll_sheet_report, R.id.ll_sheet_share, R.id.ll_sheet_fav, R.id.ll_sheet_rating, R.id.ll_sheet_youtube}) {
            assertTrue(sheet.findViewById(id).hasOnClickListeners());
        }
    }
}
