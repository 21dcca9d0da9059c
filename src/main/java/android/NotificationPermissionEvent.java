package android;

/**
 * Posted on the event bus when background play needs the notification permission; the home
 * screen asks for it.
 */
public final class NotificationPermissionEvent {
}
