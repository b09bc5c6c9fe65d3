/*
 * Builds the screen in code. It first attaches the shared equalizer to the player's audio session,
 * then adds a label and a slider for each band, and finally a preset spinner at the top. Moving a
 * slider writes that band's level straight to the equalizer. Picking a preset applies it and moves
 * every slider to the preset's levels. If attaching fails, the error text is the only thing shown.
 */
package lantevik.landalia.activity;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The platform equalizer on the player's audio session: a slider per band and the presets. The
 * equalizer stays on the session (kept in a static) while playing.
 */
public class EqualizerActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this screen: it is created once, reused on later openings and enabled
     * again each time.
     */
    public static Equalizer equalizer;
    public final ArrayList<SeekBar> bandBars = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            if (equalizer == null) {
                // Priority 0 on the player's session. If the service is not running, player is
                // null, this call throws, and the catch below handles it.
                equalizer = new Equalizer(0, PlayerService.player.getAudioSessionId());
            }
            equalizer.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            TextView error = new TextView(this);
            error.setText(e.getMessage());
            layout.addView(error);
            // Stops here, so the error text is the only view.
            return;
        }

        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(this);
            // getCenterFreq returns milliHertz; dividing by 1000 gives Hz, e.g. 60000 shows as "60
            // Hz".
            label.setText((equalizer.getCenterFreq(band) / 1000) + " Hz");
            layout.addView(label);
            SeekBar bar = new SeekBar(this);
            // A SeekBar has no negative values, so the slider runs from 0 to max minus min. For a
            // range of -1500 to 1500 millibels the max is 3000, and a level of 0 shows as progress
            // 1500.
            bar.setMax(range[1] - range[0]);
            bar.setProgress(equalizer.getBandLevel(band) - range[0]);
            final short current = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Ignores the setProgress calls made after a preset change, so they do not
                    // write each level back.
                    if (fromUser) {
                        equalizer.setBandLevel(current, (short) (progress + range[0]));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bandBars.add(bar);
            layout.addView(bar);
        }

        ArrayList<String> presets = new ArrayList<>();
        for (short preset = 0; preset < equalizer.getNumberOfPresets(); preset++) {
            presets.add(equalizer.getPresetName(preset));
        }
        Spinner presetSpinner = new Spinner(this);
        presetSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                equalizer.usePreset((short) position);
                // The slider index matches the band number because the sliders were added in band
                // order.
                for (short band = 0; band < bandBars.size(); band++) {
                    bandBars.get(band).setProgress(equalizer.getBandLevel(band) - range[0]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Index 0 places the spinner above the band labels and sliders.
        layout.addView(presetSpinner, 0);
    }
}
