package android;

/**
 * Posted on the event bus to close the home screen's expanded search view.
 */
public final class CollapseActionViewEvent {
}
