/*
 * Spatializer listener that routes both availability and enabled-state changes to a single
 * onSpatializerChanged call on one target. Kind 0 means a SpatialAudioSelector, 1 a
 * SpatialAudioHandler, and any other value a SpatialAudioMonitor. The Spatializer and boolean
 * arguments are not passed on.
 */
package android;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the class that kind selects, or the first callback fails with a
     * ClassCastException.
     */
    public SpatializerStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        switch (this.kind) {
            case 0:
                ((SpatialAudioSelector) this.target).onSpatializerChanged();
                return;
            case 1:
                ((SpatialAudioHandler) this.target).onSpatializerChanged();
                return;
            default:
                ((SpatialAudioMonitor) this.target).onSpatializerChanged();
                return;
        }
    }

    /**
     * Enabled changes use the same routing as availability changes, so the target cannot tell
     * which of the two fired.
     */
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        switch (this.kind) {
            case 0:
                ((SpatialAudioSelector) this.target).onSpatializerChanged();
                return;
            case 1:
                ((SpatialAudioHandler) this.target).onSpatializerChanged();
                return;
            default:
                ((SpatialAudioMonitor) this.target).onSpatializerChanged();
                return;
        }
    }
}
