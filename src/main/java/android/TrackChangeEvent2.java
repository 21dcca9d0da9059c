package android;

/**
 * Posted on the event bus when the service's current track changes; track is null once nothing
 * plays.
 */
public final class TrackChangeEvent2 {
    public final Track track;

    public TrackChangeEvent2(Track track) {
        this.track = track;
    }
}
