package android;

/**
 * Posted on the event bus when playback starts or stops.
 */
public final class PlayStateEvent {
    public final boolean playing;

    public PlayStateEvent(boolean playing) {
        this.playing = playing;
    }
}
