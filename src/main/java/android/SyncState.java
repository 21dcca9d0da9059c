/*
 * Shared holder of a lock, a volatile state code that starts at 1 and a volatile timestamp that
 * starts at 0.
 */
package android;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0L;
}
