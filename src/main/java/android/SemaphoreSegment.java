/*
 * Segment whose size is always SemaphoreConstants.SEGMENT_SIZE, holding an atomic array with that
 * many slots.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment semaphoreSegment, int count) {
        super(id, semaphoreSegment, count);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void setSlot(int index, CoroutineContext coroutineContext) {
        // Writes PLACEHOLDER into the slot without using the given coroutine context, then calls
        // h().
        this.slots.set(index, SemaphoreConstants.PLACEHOLDER);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + "]";
    }
}
