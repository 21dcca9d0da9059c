/*
 * A circular queue of longs in a power-of-two array. head indexes the first element and size
 * counts the stored elements.
 */
package android;

import java.util.NoSuchElementException;

public final class LongRingQueue {
    public long[] elements;
    public int head;
    public int size;
    // Capacity minus one; the capacity is a power of two, so masking wraps the index.
    public int mask;

    /**
     * Returns the value at head and advances head, wrapping through the mask. For example, with
     * capacity 8 (mask 7) and head 7, head becomes 0. Throws when the queue is empty.
     */
    public long removeFirst() {
        int count = this.size;
        if (count == 0) {
            throw new NoSuchElementException();
        } else {
            int index = this.head;
            long value = this.elements[index];
            this.head = (index + 1) & this.mask;
            this.size = count - 1;
            return value;
        }
    }

    /**
     * Behaves exactly like removeFirst.
     */
    public long removeHead() {
        int count = this.size;
        if (count == 0) {
            throw new NoSuchElementException();
        } else {
            int index = this.head;
            long value = this.elements[index];
            this.head = (index + 1) & this.mask;
            this.size = count - 1;
            return value;
        }
    }
}
