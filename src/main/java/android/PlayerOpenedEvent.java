package android;

/** Posted when a player screen opens: the background and popup players stop and save their place. */
public final class PlayerOpenedEvent {
}
