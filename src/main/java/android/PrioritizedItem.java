/*
 * Wraps a Payload with an int priority and orders items by ascending priority, so a PriorityQueue
 * yields the lowest value first.
 */
package android;

public final class PrioritizedItem implements Comparable {
    public final Payload payload;
    public final int priority;

    public PrioritizedItem(int i, Payload payload) {
        this.priority = i;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PrioritizedItem) obj).priority);
    }
}
