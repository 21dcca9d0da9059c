package android;

import android.view.View;

/**
 * The playback speed sheet's views that its listeners share: the speed and pitch bars and the
 * pitch label (MediaHelper.showPlaySpeedSheet fills them).
 */
public final class PlaySpeedSheetBinding {
    public View speedBar;
    public View pitchBar;
    public View pitchLabel;
}
