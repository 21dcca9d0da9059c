/*
 * Listener for repeat mode, state and volume changes during playback.
 */
package android;

public interface PlaybackCallback {
    void onRepeatModeChanged(int i);

    void onStateChanged(int i);

    void onVolumeChanged(int i, float f);
}
