/*
 * Builds its layout in code: a preset spinner, a BandChart and five seek bars, over an Equalizer
 * attached to the audio session. Seek bar progress is a band level minus the lowest level, so
 * progress 0 to (max - min) covers the device's millibel range. A user drag writes the level to
 * the equalizer, to EqualizerState and its settings, and then redraws the chart. The Equalizer is
 * created in onCreateView and released in onDestroyView, so it lives only as long as the view.
 */
package app.equalizer;

import android.content.Context;
import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalizer of an audio session (argument "audio_session_id"): a preset list, a chart of the
 * five band levels and one seek bar per band.
 */
public class EqualizerFragment extends DialogFragment {
    /**
     * Static, so they are shared by every instance; backgroundColor and accentColor are read while
     * the view is built, so a change applies to views built afterwards.
     */
    public static int backgroundColor = Color.BLACK;
    public static int textColor = Color.WHITE;
    public static int accentColor = Color.BLUE;

    public Context context;
    public Equalizer equalizer;
    public final SeekBar[] seekBars = new SeekBar[5];
    /**
     * Each band's level offset from the lowest level; this array is what the chart plots.
     */
    public final int[] seekBarProgress = new int[5];
    public BandChart chart;
    public BandChart.DataSet dataset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        // Created on the first open and then kept, since the static field outlives the dialog.
        if (EqualizerState.settings == null) {
            EqualizerState.settings = new EqualizerSettings();
        }
        // Missing arguments or a missing key give session 0.
        int session = getArguments() == null ? 0 : getArguments().getInt("audio_session_id", 0);
        // Priority 0; whether it starts enabled follows the shared EqualizerState flag.
        equalizer = new Equalizer(0, session);
        equalizer.setEnabled(EqualizerState.enabled);
        // A range in millibels, for example -1500 to 1500; each seek bar and the chart use its
        // width, max - min, as their top (3000 in that example).
        short minLevel = equalizer.getBandLevelRange()[0];
        short maxLevel = equalizer.getBandLevelRange()[1];

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        List<String> presets = new ArrayList<>();
        // Position 0 is Custom, so device preset i sits at spinner position i + 1.
        presets.add("Custom");
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presets.add(equalizer.getPresetName(i));
        }
        Spinner presetSpinner = new Spinner(context);
        presetSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, presets));
        presetSpinner.setOnItemSelectedListener(new PresetSelectListener(this));
        root.addView(presetSpinner);

        chart = new BandChart(context, accentColor);
        // The chart's top equals the seek bar max, so both show progress on one scale.
        chart.max = maxLevel - minLevel;
        dataset = chart.dataSet;
        root.addView(chart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));

        for (short band = 0; band < seekBars.length; band++) {
            final short bandIndex = band;
            SeekBar seekBar = new SeekBar(context);
            seekBar.setMax(maxLevel - minLevel);
            // Starting progress comes from the current level: a level of -300 with a minimum of
            // -1500 gives 1200.
            seekBarProgress[band] = equalizer.getBandLevel(band) - minLevel;
            seekBar.setProgress(seekBarProgress[band]);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Only user drags write levels; setProgress calls made from code are ignored
                    // here.
                    if (fromUser) {
                        // Adding minLevel undoes the offset: progress 1200 with a minimum of -1500
                        // sets -300.
                        equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
                        seekBarProgress[bandIndex] = progress;
                        EqualizerState.bandLevels[bandIndex] = progress + minLevel;
                        EqualizerState.settings.bandLevels[bandIndex] = progress + minLevel;
                        // The whole array is passed, so all five offsets are copied into the
                        // chart's data set before the redraw.
                        dataset.updateValues(seekBarProgress);
                        chart.refresh();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            seekBars[band] = seekBar;
            root.addView(seekBar);
        }
        // Seeds the chart with the starting levels before its first draw.
        dataset.updateValues(seekBarProgress);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the Equalizer built in onCreateView; a new one is made if the view is created
        // again.
        equalizer.release();
    }
}
