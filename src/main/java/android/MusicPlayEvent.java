package android;

/**
 * Posted on the event bus when music starts or stops; active is true while it plays.
 */
public final class MusicPlayEvent {
    public boolean active;

    public MusicPlayEvent(boolean active) {
        this.active = active;
    }
}
