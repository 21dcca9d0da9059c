package android;

/** Lets an action through at most once per interval; the player starts it at the current time. */
public final class Throttle {
    public long lastTimeMs;
    public int intervalMs;
}
