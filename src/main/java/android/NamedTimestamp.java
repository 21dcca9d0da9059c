/*
 * Pairs a name with the elapsed realtime, in milliseconds since boot, read once at construction.
 */
package android;

import android.os.SystemClock;

public final class NamedTimestamp {

    /**
     * Gets the timestamp's name
     */
    public final String name;

    public final long startTimeMillis;

    public NamedTimestamp(Session session, String name) {
        this.name = name;
        // Throws on a null session or clock, but never reads the clock.
        session.getClock().getClass();
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }
}
