/*
 * Plays stations and an episode from RadioByActivity's mini player, using WAV streams served under
 * the test server's base URL. Clicks on the screen only record service Intents. deliver, or a
 * direct onStartCommand call, hands each Intent to a PlayerService that Robolectric builds, as the
 * system would. The tests then read the static PlayerService.player and AppConfig fields alongside
 * the mini player's views, and each test destroys the service it built.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import model.RadioItem;

/** Playing a station from a list: the service plays the server's stream, the mini player shows it and toggles. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends ContentServerTest {

    @Test
    public void stationPlaysInMiniPlayerTogglesAndMovesOn() throws Exception {
        // Two stations, so that minNext later has a second one to move to.
        RadioByActivity activity = Screens.openPlayer("cat" + "News", station("1", "Gulf FM"), station("2", "Pearl Radio"));

        activity.minPlay.performClick();
        // Null makes deliver build and create the service; the later calls pass it back so the
        // same instance handles each command.
        ServiceController<PlayerService> service = deliver(null);
        // The test's audio output takes sound faster than the station sends it, so playing comes and goes:
        // what the mini player shows is taken each time it starts.
        List<String> shownWhilePlaying = new ArrayList<>();
        // Registered only after the first delivery has run the service, because
        // PlayerService.player is read here.
        PlayerService.player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    shownWhilePlaying.add(activity.minTitle.getText() + " " + shadowOf(activity.minPlay.getDrawable()).getCreatedFromResId()
                            + " " + activity.minProgressBar.getVisibility());
                }
            }
        });
        Screens.playUntil(() -> !shownWhilePlaying.isEmpty());
        // Expected entry: title with category, the pause icon's resource id, and INVISIBLE for the
        // progress bar, meaning loading has ended.
        assertEquals("Gulf FM • News " + R.drawable.ic_pause + " " + View.INVISIBLE, shownWhilePlaying.get(0));

        activity.minPlay.performClick();
        deliver(service);
        // The second click on minPlay pauses: playWhenReady turns false and the icon goes back to
        // play.
        assertTrue(!PlayerService.player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, shadowOf(activity.minPlay.getDrawable()).getCreatedFromResId());
        // Cleared so the next wait sees only what is shown while the second station plays.
        shownWhilePlaying.clear();

        activity.minNext.performClick();
        deliver(service);
        // playPosition counts from 0, so moving to the second station gives 1.
        assertEquals(1, AppConfig.playPosition);
        Screens.playUntil(() -> !shownWhilePlaying.isEmpty());
        assertEquals("Pearl Radio • News " + R.drawable.ic_pause + " " + View.INVISIBLE, shownWhilePlaying.get(0));
        service.destroy();
    }

    @Test
    public void episodeShowsSeekBarAndSeekingJumps() throws Exception {
        RadioByActivity activity = Screens.openPlayer("podcasts" + "Talks", new RadioItem("7", "3", "Morning Talk", server.baseUrl() + "stream/episode7.wav", "", "0", "0", "0", "", false, false));

        // The test's audio output can take a three-second episode whole and end it (the app then starts it
        // again), so the play, the pause and the seek are each delivered and read with no turn of the main looper.
        Application app = RuntimeEnvironment.getApplication();
        activity.minPlay.performClick();
        Intent play = shadowOf(app).getNextStartedService();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, play).create();
        // The startId values 1, 2 and 3 number the play, the pause and the seek in the order they
        // are handled.
        service.get().onStartCommand(play, 0, 1);
        activity.minPlay.performClick();
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        assertTrue(!PlayerService.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, activity.mediaSeekBarView.getVisibility());

        // 3000 ms is the episode's length; the test waits until the player knows it before
        // seeking.
        Screens.playUntil(() -> PlayerService.player.getDuration() == 3000);
        activity.musicSeekBar.setProgress(66);
        // onStopTrackingTouch is called directly because no touch reaches the seek bar; the
        // listener then starts the service again, and that Intent is handled as command 3.
        new app.landalia.listeners.VolumeSeekListener(activity, 1).onStopTrackingTouch(activity.musicSeekBar);
        service.get().onStartCommand(shadowOf(app).getNextStartedService(), 0, 3);
        assertEquals(1000, PlayerService.player.getCurrentPosition());
        service.destroy();
    }

    @Test
    public void aStreamThatFailsEndsTheLoadingWithAMessage() throws Exception {
        // This stream fails to load, which the assertions below see through the toast and the
        // reset mini player.
        RadioByActivity activity = Screens.openPlayer("cat" + "News", new RadioItem("9", "1", "Gone FM", server.baseUrl() + "gone.wav", "", "0", "0", "0", "News", false, false));

        activity.minPlay.performClick();
        ServiceController<PlayerService> service = deliver(null);
        // isPlayed is a Boolean that may be null, and TRUE.equals treats null and false alike as
        // not playing.
        Screens.playUntil(() -> !Boolean.TRUE.equals(AppConfig.isPlayed));
        // Runs main-looper work left after playback stops, before the toast and views are read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.minProgressBar.getVisibility());
        assertEquals(R.drawable.ic_play, shadowOf(activity.minPlay.getDrawable()).getCreatedFromResId());
        service.destroy();
    }

    private static RadioItem station(String id, String title) {
        // The stream path follows the id: station 1 plays stream/radio1.wav under the server's
        // base URL.
        return new RadioItem(id, "1", title, server.baseUrl() + "stream/radio" + id + ".wav", "", "4.5", "2", "10", "News", false, false);
    }

    /** Runs the service intents the screen started, as the system would. */
    private static ServiceController<PlayerService> deliver(ServiceController<PlayerService> service) {
        // Idles first, so work posted by the click runs and starts its service before the Intent
        // is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedService removes the Intent it returns, so each delivery takes the next
        // recorded Intent in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        if (service == null) {
            service = Robolectric.buildService(PlayerService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        return service;
    }

}
