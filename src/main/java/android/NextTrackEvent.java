package android;

/**
 * Posted on the event bus when the service's queue changes.
 */
public final class NextTrackEvent {
}
