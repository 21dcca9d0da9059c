/*
 * Receives playback progress and track-change events, each keyed by a string id.
 */
package android;

public interface PlaybackCallback2 {
    void onProgress(String id, long position, long bufferedPosition, long duration);

    void onTrackChanged(String id, long position, int index, PlaybackState2 state, long startTime, long endTime);
}
