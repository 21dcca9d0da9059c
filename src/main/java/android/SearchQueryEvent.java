package android;

/**
 * Posted on the event bus each time the home screen's search text changes; the video list shows
 * only the videos whose name contains query.
 */
public final class SearchQueryEvent {
    public final String query;

    public SearchQueryEvent(String query) {
        this.query = query;
    }
}
