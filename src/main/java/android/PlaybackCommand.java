/*
 * Three playback commands; the last stops and also resets the replay cache.
 */
package android;

public enum PlaybackCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
