/*
 * Immutable holder of a StreamFormat, an offset in microseconds and a speed, as given to the
 * constructor.
 */
package android;

public final class PlaybackPosition {
    public final StreamFormat format;
    public final long offsetUs;
    public final float speed;

    public PlaybackPosition(StreamFormat streamFormat, long offsetUs, float speed, boolean flag, long otherValue) {
        this.format = streamFormat;
        this.offsetUs = offsetUs;
        this.speed = speed;
    }
}
