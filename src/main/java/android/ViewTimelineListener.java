package android;

/** Hands the splash screen to the config fetch, which starts the splash once the fetch ends. */
public final class ViewTimelineListener {
    public final Object activity;

    public ViewTimelineListener(Object activity) {
        this.activity = activity;
    }
}
