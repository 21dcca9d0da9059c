package android;

/**
 * Posted on the event bus when the home screen's lists must be read again (after a delete, a
 * rename, a finished download or the end of a multi-selection).
 */
public final class ReloadEvent {
}
