/*
 * Holds one TrackRef reference, fixed at construction in a final field.
 */
package android;

public final class TrackHolder {
    public final TrackRef track;

    public TrackHolder(TrackRef track) {
        this.track = track;
    }
}
