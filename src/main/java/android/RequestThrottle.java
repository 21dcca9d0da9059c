/*
 * Holds request timestamps and, working from the head of the list, drops those that have left a
 * window of windowMillis, counting each drop in stats.
 */
package android;

import java.util.LinkedList;

public final class RequestThrottle {
    public final LinkedList timestamps = new LinkedList();
    public final int maxCount;
    public final int windowMillis;
    public final ThrottleStats stats;

    public RequestThrottle(int maxCount, int windowMillis) {
        this.maxCount = maxCount;
        this.windowMillis = windowMillis;
        this.stats = new ThrottleStats();
    }

    public final void evictExpired() {
        long firstTime;
        LinkedList linkedList = this.timestamps;
        while (!linkedList.isEmpty()) {
            firstTime = ((RequestTimestamp) linkedList.getFirst()).time;
            AppComponents.INSTANCE.clock.getClass();
            // Stops at the first entry younger than the window; with a 1000 ms window at time
            // 5000, entries 3500 and 4200 lose 3500 and keep 4200.
            if (System.currentTimeMillis() - firstTime < this.windowMillis) {
                return;
            }
            ThrottleStats throttleStats = this.stats;
            throttleStats.evictions++;
            throttleStats.totals.count++;
            linkedList.remove();
        }
    }
}
