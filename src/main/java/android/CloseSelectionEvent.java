package android;

/**
 * Posted on the event bus to end the multi-selection of the video lists.
 */
public final class CloseSelectionEvent {
}
