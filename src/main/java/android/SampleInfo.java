/*
 * Immutable record of one sample: its timestamp in microseconds, its index and whether it is a key
 * frame.
 */
package android;

public final class SampleInfo {
    public final long timeUs;
    public final boolean isKeyFrame;
    public final int sampleIndex;

    public SampleInfo(long timeUs, int sampleIndex, boolean isKeyFrame) {
        this.timeUs = timeUs;
        this.isKeyFrame = isKeyFrame;
        this.sampleIndex = sampleIndex;
    }
}
