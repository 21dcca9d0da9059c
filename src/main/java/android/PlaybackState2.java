/*
 * Exposes a state value plus buffering and completion flags.
 */
package android;

public interface PlaybackState2 {
    public AdAppEvent getState();

    public boolean isBuffering();

    public boolean isCompleted();
}
