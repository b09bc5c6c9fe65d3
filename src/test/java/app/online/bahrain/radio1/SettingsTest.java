/*
 * Each test opens a settings screen, changes one choice, and then opens a new activity that should
 * show that choice. Values pass through AppConfig's static fields and the preferences read by
 * ThemeEngine and ImageLoader. needRecreate is reset before a change, so the check after it proves
 * this change set it. The drive mode test runs its own ContentServer and builds PlayerService from
 * the intents the clicks start. The equalizer test puts values into the static
 * PlayerService.player and EqualizerActivity.equalizer and clears them in finally, so later tests
 * do not see them.
 */
package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Equalizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.SwitchButton;
import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import com.jetradarmobile.snowfall.SnowfallView;

import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import model.RadioItem;
import prefs.ImageLoader;
import server.ContentServer;

/** The settings screens, drive mode and the equalizer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachThemeIsStoredAndTheMainScreenTakesItsColours() {
        // buttons, colours and the loop index line up: page i presses buttons[i] and expects
        // colours[i] as background and title colour.
        int[] buttons = {R.id.tv_dark, R.id.tv_dark_grey, R.id.tv_dark_blue, R.id.tv_classic};
        int[][] colours = {{R.color.ns_dark_bg, R.color.ns_dark_title}, {R.color.ns_grey_bg, R.color.ns_grey_title},
                {R.color.ns_blue_bg, R.color.ns_blue_title}, {R.color.ns_classic_bg, R.color.ns_classic_title}};
        for (int page = 0; page < buttons.length; page++) {
            AppConfig.needRecreate = false;
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            settings.findViewById(buttons[page]).performClick();
            // The stored page is (page + 1) % 4, so the three dark buttons store 1, 2 and 3, and
            // classic at index 3 stores 0.
            assertEquals((page + 1) % 4, new ThemeEngine(settings).getThemePage());
            assertTrue(AppConfig.needRecreate);

            // A new MainActivity reads the stored theme when it is created, so its colours show
            // the click just made.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(main.getColor(colours[page][0]), ((ColorDrawable) main.drawerLayout.getBackground()).getColor());
            assertEquals(main.getColor(colours[page][1]), main.musicTitle.getCurrentTextColor());
            // Indices 0 to 2 are the dark themes; classic is left out of the settings-row check.
            if (page < 3) {
                // The dark pages' lesser text (a settings row's value) takes their text colour too.
                SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
                assertEquals(main.getColor(colours[page][1]), ((TextView) again.findViewById(R.id.tv_cachesize)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void anotherNowPlayingStyleIsWhatThePlayerOpensIn() {
        SettingNowPlayingActivity screen = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        screen.findViewById(R.id.ll_now_playing).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ViewPager) picker.findViewById(R.id.now_playing_screen_view_pager)).setCurrentItem(3); // style 4, over the blurred artwork
        picker.findViewById(R.id.tv_submit_btn).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With that style the main screen's title is white, whatever the theme.
        assertEquals(main.getColor(R.color.white), main.musicTitle.getCurrentTextColor());
    }

    @Test
    public void volumeSwitchOffIsStoredAndThePlayerHidesTheVolumeBar() {
        AppConfig.needRecreate = false;
        SettingNowPlayingActivity screen = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        SwitchButton volume = screen.findViewById(R.id.switch_volume);
        // The switch starts on, so a single click turns it off.
        assertTrue(volume.isChecked());
        volume.performClick();

        // The new value is read back from the stored preferences through a fresh ImageLoader, not
        // from the switch.
        assertFalse(new ImageLoader(screen).getIsVolume());
        assertTrue(AppConfig.needRecreate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.volumeSeekBar.getVisibility());
    }

    @Test
    public void driveModeFollowsThePlayerAndLetsSnowFall() throws Exception {
        SettingDriveModeActivity settings = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        settings.findViewById(R.id.switch_drive_snow_fall).performClick();
        // Port 0 lets the system pick a free port, and baseUrl() reports the port that was chosen.
        ContentServer content = ContentServer.start(0);
        AppConfig.playList.clear();
        AppConfig.playList.add(new RadioItem("5", "1", "Desert Beats", content.baseUrl() + "stream/radio5.wav", content.baseUrl() + "radio5.png", "0", "0", "0", "", false, false));
        AppConfig.playList.add(new RadioItem("1", "1", "Gulf FM", content.baseUrl() + "stream/radio1.wav", content.baseUrl() + "radio1.png", "0", "0", "0", "", false, false));
        // Position 0 makes "Desert Beats" the first title shown; the next button should then move
        // to "Gulf FM".
        AppConfig.playPosition = 0;
        AppConfig.currentListKey = "cat" + "News";
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        assertEquals("Desert Beats", drive.titleView.getText().toString());
        assertTrue(((ViewGroup) drive.findViewById(android.R.id.content)).getChildAt(0) instanceof FrameLayout);
        // With snowfall turned on, the content root is a FrameLayout whose second child is the
        // snowfall view.
        assertTrue(((FrameLayout) ((ViewGroup) drive.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1) instanceof SnowfallView);

        Application app = RuntimeEnvironment.getApplication();
        ArrayList<View> next = new ArrayList<>();
        // The next button is found by its ">>" text, since the test has no id for it.
        drive.getWindow().getDecorView().findViewsWithText(next, ">>", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        // The next click only starts a service intent, so the service is built from that intent
        // before the title changes.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("Gulf FM", drive.titleView.getText().toString());

        // pause: the button shows what the player does
        drive.playButton.performClick();
        // The pause click sent a new intent, which the same service runs with start id 2.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
        assertFalse(PlayerService.player.getPlayWhenReady());
        // The button shows the play icon while the player is paused.
        assertEquals(R.drawable.ic_play, shadowOf(drive.playButton.getDrawable()).getCreatedFromResId());
        service.destroy();
        content.stop();
    }

    @Test
    public void equalizerBandBarSetsThePlayersBandLevel() {
        // The activity works on this static player, and the equalizer below is created on the
        // player's audio session.
        PlayerService.player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        // Robolectric's equalizer has no level range and no default band levels: set them as a phone's would.
        EqualizerActivity.equalizer = new Equalizer(0, PlayerService.player.getAudioSessionId());
        // The range is in millibels, -15 to +15 dB, so a single step up moves a band above its
        // level of 0.
        EqualizerActivity.equalizer.setParameter(new int[]{Equalizer.PARAM_LEVEL_RANGE}, new short[]{-1500, 1500});
        // Every band starts at 0, which makes any rise of band 0 measurable as a level above 0.
        for (short band = 0; band < EqualizerActivity.equalizer.getNumberOfBands(); band++) {
            EqualizerActivity.equalizer.setBandLevel(band, (short) 0);
        }
        try {
            EqualizerActivity screen = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
            // a step up of the first band's bar, as the keys move it
            screen.bandBars.get(0).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            // The key step has to reach the shared equalizer, not only move the bar.
            assertTrue(EqualizerActivity.equalizer.getBandLevel((short) 0) > 0);
        } finally {
            // Releasing and clearing the statics in finally stops a failed assertion from leaving
            // a live player for other tests.
            PlayerService.player.release();
            PlayerService.player = null;
            EqualizerActivity.equalizer = null;
        }
    }
}
