/*
 * Pairs a queued item with an int priority and orders items by ascending priority, so priority 1
 * sorts before 5 and equal priorities compare as 0.
 */
package android;

public final class PrioritizedItem2 implements Comparable {
    public final QueuedItem item;
    public final int priority;

    public PrioritizedItem2(int i, QueuedItem queuedItem) {
        this.priority = i;
        this.item = queuedItem;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PrioritizedItem2) obj).priority);
    }
}
