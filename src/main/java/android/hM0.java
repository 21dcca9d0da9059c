package android;

/**
 * Posted on the event bus when the player opens: the background and popup players save their
 * position and stop.
 */
public final class hM0 {
}
