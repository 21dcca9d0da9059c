package android;

/** Posted when casting stops: the player takes the video back and plays it where it was. */
public final class CastStoppedEvent {
}
