package android;

import android.view.View;
import android.widget.AdapterView;

/**
 * A preset spinner's selection handler. Kind 0 is the music equalizer screen: entry 0 is "Custom"
 * and keeps the bands as they are; entry n above 0 applies the equalizer's preset n-1 and moves
 * the band bars to its levels. The entry is kept in ViewFinder.presetIndex. Kind 3 is the video
 * player's reverb spinner.
 */
public final class PresetSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public PresetSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 3) {
            // The player's reverb spinner: entry n is PresetReverb's preset n, kept for the
            // sheet's next opening.
            VideoPlayerControls controls = (VideoPlayerControls) target;
            ViewFinder.reverbLevel = position;
            ViewFinder.reverbSelection = position;
            ViewFinder.equalizerState.reverbPreset = (short) position;
            try {
                if (controls.presetReverb != null) {
                    controls.presetReverb.setPreset((short) position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (this.kind != 0) {
            return;
        }
        EqualizerFragment fragment = (EqualizerFragment) target;
        ViewFinder.presetIndex = position;
        if (position == 0) {
            return;
        }
        try {
            fragment.equalizer.usePreset((short) (position - 1));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Moving a bar hands its level on through its BandProgressListener, which stores it.
        short minLevel = fragment.equalizer.getBandLevelRange()[0];
        for (short band = 0; band < fragment.bandCount; band++) {
            fragment.seekBars[band].setProgress(fragment.equalizer.getBandLevel(band) - minLevel);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
