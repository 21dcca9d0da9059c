/*
 * Adds duration, position clamping and playback state on top of ChunkInfo.
 */
package android;

public interface PlaybackClock extends ChunkInfo {
    long getDuration();

    long clampPosition(long positionUs);

    int getPlaybackState();
}
