/*
 * Media source contract with positions in microseconds. It covers preparing with a callback and a
 * start position, selecting tracks into stream arrays, seeking, discarding buffer and reporting
 * the buffered position.
 */
package android;

public interface StreamSource extends MediaSource {

    TrackGroupArray2 readDiscontinuity();

    void maybeThrowPrepareError();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, NonNegativeLongPair seekParameters);

    void prepare(ResultListener3 callback, long positionUs);

    void discardBuffer(long positionUs);

    long selectTracks(TrackSelection2[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getBufferedPositionUs();
}
