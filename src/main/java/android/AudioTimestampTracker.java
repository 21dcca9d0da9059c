/*
 * Holder pairing an AudioTrack with one reusable AudioTimestamp, plus mutable fields for frame
 * positions and times. The constructor leaves every long at zero and hasTimestamp false, so
 * callers fill them in.
 */
package android;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;
    public long baseFramePosition;
    public boolean hasTimestamp;
    public long lastFramePosition;
    public long lastPublishedUs;
    public long lastSystemTimeUs;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}
