package android;

import android.view.View;
import android.widget.SeekBar;

/**
 * The playback speed sheet's reset buttons. kind 0 puts the pitch bar back at 10 (pitch 1.0),
 * kind 1 the speed bar at 162 (1x); the bars' own listeners then label and apply the value.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final PlaySpeedSheetBinding views;
    public final int kind;

    public ResetClickListener(PlaySpeedSheetBinding views, int kind) {
        this.views = views;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((SeekBar) views.pitchBar).setProgress(10);
        } else {
            ((SeekBar) views.speedBar).setProgress(162);
        }
    }
}
