package android;

/**
 * Posted on the event bus with the playing track's position in whole seconds.
 */
public final class ProgressEvent {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }
}
