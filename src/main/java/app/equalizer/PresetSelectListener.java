/*
 * Spinner listener that applies the chosen equalizer preset. It then copies the resulting band
 * levels into the fragment's seek bars, progress array and chart, and into both static stores in
 * EqualizerState.
 */
package app.equalizer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.Objects;

public class PresetSelectListener implements AdapterView.OnItemSelectedListener {
    
    public final EqualizerFragment fragment;

    public PresetSelectListener(EqualizerFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Item 0 is not a preset; preset indexes start at item 1
        if(position != 0) {
            try {
                // The preset index is one less than the spinner item, so item 3 applies preset 2.
                fragment.equalizer.usePreset((short) (position - 1));
                EqualizerState.presetPosition = position;
                // Seek bars start at zero, so each level is shifted by the range minimum: with a
                // minimum of -1500, a level of 300 shows as 1800.
                short minLevel = fragment.equalizer.getBandLevelRange()[0];

                // Assumes exactly five bands, matching the five-slot arrays in the fragment and
                // the state.
                for (short i = 0; i < 5; i++) {
                    fragment.seekBars[i].setProgress(fragment.equalizer.getBandLevel(i) - minLevel);
                    fragment.seekBarProgress[i] = fragment.equalizer.getBandLevel(i) - minLevel;
                    EqualizerState.bandLevels[i] = fragment.equalizer.getBandLevel(i);
                    EqualizerState.settings.bandLevels[i] = fragment.equalizer.getBandLevel(i);
                }
                // The chart data is updated from the progress array after the loop, so the refresh
                // sees all five new values.
                fragment.dataset.updateValues(fragment.seekBarProgress);
                fragment.chart.refresh();
            } catch (Exception e) {
                // Any failure, including a null settings object, shows a toast; levels already
                // copied before the failure stay in place.
                Toast.makeText(fragment.context, "Error while updating Equalizer", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for item 0 too, so a missing settings object throws on any selection.
        Objects.requireNonNull(EqualizerState.settings);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
