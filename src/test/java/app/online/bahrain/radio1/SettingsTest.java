package app.online.bahrain.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.media.audiofx.Equalizer;
import android.view.View;

import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.view.SwitchButton;
import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import model.RadioItem;
import prefs.ImageLoader;
import server.ContentServer;

/** The settings screens, drive mode and the equalizer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void themeChoiceIsStoredAndFlagsTheMainScreenForRecreate() {
        AppConfig.needRecreate = false;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_dark).performClick();

        assertEquals(1, new ThemeEngine(settings).getThemePage());
        assertTrue(new ThemeEngine(settings).getIsThemeMode());
        assertTrue(AppConfig.needRecreate);
    }

    @Test
    public void volumeSwitchOffIsStoredAndThePlayerHidesTheVolumeBar() {
        AppConfig.needRecreate = false;
        SettingNowPlayingActivity screen = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        SwitchButton volume = screen.findViewById(R.id.switch_volume);
        assertTrue(volume.isChecked());
        volume.performClick();

        assertFalse(new ImageLoader(screen).getIsVolume());
        assertTrue(AppConfig.needRecreate);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.volumeSeekBar.getVisibility());
    }

    @Test
    public void driveModeShowsThePlayingStation() throws Exception {
        ContentServer content = ContentServer.start(0);
        AppConfig.playList.clear();
        AppConfig.playList.add(new RadioItem("5", "1", "Desert Beats", "", content.baseUrl() + "radio5.png", "0", "0", "0", "", false, false));
        AppConfig.playPosition = 0;
        DriveModeActivity drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();

        assertEquals("Desert Beats", drive.titleView.getText().toString());
        content.stop();
    }

    @Test
    public void equalizerOpensOnThePlayersSessionWithItsBands() {
        PlayerService.player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        // Robolectric's equalizer has no default band levels: set them as an earlier session would.
        EqualizerActivity.equalizer = new Equalizer(0, PlayerService.player.getAudioSessionId());
        for (short band = 0; band < EqualizerActivity.equalizer.getNumberOfBands(); band++) {
            EqualizerActivity.equalizer.setBandLevel(band, (short) 0);
        }
        try {
            EqualizerActivity screen = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
            assertFalse(screen.bandBars.isEmpty());
        } finally {
            PlayerService.player.release();
            PlayerService.player = null;
            EqualizerActivity.equalizer = null;
        }
    }
}
