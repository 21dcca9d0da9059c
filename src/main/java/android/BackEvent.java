package android;

/**
 * The event a screen derived from BaseActivity receives on the EventBus (onNotifyBackEvent).
 */
public final class BackEvent {
}
