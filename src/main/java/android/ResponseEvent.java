package android;

/**
 * Posted on the EventBus when the download server found nothing for a link or could not be
 * reached: responseCode is the HTTP code of its answer, 0 when there was none.
 */
public final class ResponseEvent {
    public int responseCode;
}
