/*
 * Interface for a playback progress display: it receives duration, position, buffered position and
 * enabled state, and reports its preferred update delay.
 */
package android;

public interface PlaybackController {
    long getPreferredUpdateDelay();

    void setBufferedPosition(long j);

    void setDuration(long j);

    void setEnabled(boolean z);

    void setPosition(long j);
}
