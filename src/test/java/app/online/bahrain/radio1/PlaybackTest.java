package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import model.RadioItem;
import server.ContentServer;

/** Playing a station from a list: the service plays the server's stream, the mini player shows it and toggles. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void stationPlaysInMiniPlayerTogglesAndMovesOn() throws Exception {
        AppConfig.baseUrl = server.baseUrl();
        AppConfig.playList.clear();
        AppConfig.playList.add(station("1", "Gulf FM"));
        AppConfig.playList.add(station("2", "Pearl Radio"));
        AppConfig.currentListKey = "cat" + "News";
        AppConfig.playPosition = 0;
        AppConfig.isPlayed = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.categories))
                .putExtra("id", "0").putExtra("name", "News");
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, open).setup().get();

        activity.minPlay.performClick();
        ServiceController<PlayerService> service = deliver(null);
        playUntil(() -> PlayerService.isPlaying() && activity.minProgressBar.getVisibility() != View.VISIBLE);
        assertTrue(activity.minTitle.getText().toString().startsWith(AppConfig.playList.get(AppConfig.playPosition).title));
        assertEquals(R.drawable.ic_pause, shadowOf(activity.minPlay.getDrawable()).getCreatedFromResId());

        activity.minPlay.performClick();
        deliver(service);
        playUntil(() -> !PlayerService.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(activity.minPlay.getDrawable()).getCreatedFromResId());

        int before = AppConfig.playPosition;
        activity.minNext.performClick();
        deliver(service);
        playUntil(() -> PlayerService.isPlaying());
        assertEquals((before + 1) % 2, AppConfig.playPosition);
        assertTrue(activity.minTitle.getText().toString().startsWith(AppConfig.playList.get(AppConfig.playPosition).title));
        service.destroy();
    }

    @Test
    public void episodeShowsSeekBarAndSeekingJumps() throws Exception {
        AppConfig.playList.clear();
        AppConfig.playList.add(new RadioItem("7", "3", "Morning Talk", server.baseUrl() + "stream/episode7.wav", "", "0", "0", "0", "", false, false));
        AppConfig.currentListKey = "podcasts" + "Talks";
        AppConfig.playPosition = 0;
        AppConfig.isPlayed = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.categories))
                .putExtra("id", "0").putExtra("name", "News");
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, open).setup().get();

        activity.minPlay.performClick();
        ServiceController<PlayerService> service = deliver(null);
        playUntil(() -> PlayerService.isPlaying());
        assertEquals(View.VISIBLE, activity.mediaSeekBarView.getVisibility());
        activity.minPlay.performClick();
        deliver(service);
        playUntil(() -> !PlayerService.isPlaying());

        assertTrue(PlayerService.player.getCurrentPosition() < 1000);
        activity.musicSeekBar.setProgress(66);
        new app.landalia.listeners.VolumeSeekListener(activity, 1).onStopTrackingTouch(activity.musicSeekBar);
        deliver(service);
        playUntil(() -> PlayerService.player.getCurrentPosition() == 1000);
        service.destroy();
    }

    @Test
    public void pauseWhileTheStreamLoadsHoldsIt() throws Exception {
        AppConfig.baseUrl = server.baseUrl();
        AppConfig.playList.clear();
        AppConfig.playList.add(station("1", "Gulf FM"));
        AppConfig.currentListKey = "cat" + "News";
        AppConfig.playPosition = 0;
        AppConfig.isPlayed = false;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RadioByActivity.class)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.categories))
                .putExtra("id", "0").putExtra("name", "News");
        RadioByActivity activity = Robolectric.buildActivity(RadioByActivity.class, open).setup().get();

        activity.minPlay.performClick();
        ServiceController<PlayerService> service = deliver(null);
        assertEquals(com.google.android.exoplayer2.Player.STATE_BUFFERING, PlayerService.player.getPlaybackState());
        activity.minPlay.performClick();
        deliver(service);
        assertTrue(!PlayerService.player.getPlayWhenReady());
        service.destroy();
    }

    private static RadioItem station(String id, String title) {
        return new RadioItem(id, "1", title, server.baseUrl() + "stream/radio" + id + ".wav", "", "4.5", "2", "10", "News", false, false);
    }

    /** The player's clock is the test's: it moves on 10 ms a step until the condition holds. */
    private static void playUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Runs the service intents the screen started, as the system would. */
    private static ServiceController<PlayerService> deliver(ServiceController<PlayerService> service) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        if (service == null) {
            service = Robolectric.buildService(PlayerService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        return service;
    }

}
