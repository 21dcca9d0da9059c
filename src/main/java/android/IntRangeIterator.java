/*
 * Yields the ints from first to last by step, last included, through a flag that turns false once
 * last has been returned.
 */
package android;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIteratorBase {

    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        // The range starts empty when the step points away from last, e.g. first 5, last 1, step
        // 1.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Returning last clears the flag, e.g. 1 to 5 by step 2 yields 1, 3, 5 and then throws.
        if (value == this.finalElement) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
