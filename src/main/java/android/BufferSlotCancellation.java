/*
 * Cancellation handle for a value parked in a RingBuffer: it records the buffer, the absolute slot
 * index, the value and its continuation, and cancel clears that slot while holding the buffer's
 * lock.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class BufferSlotCancellation implements Cancellable {

    public final RingBuffer buffer;
    public final long index;

    public final Object value;

    public final Continuation2 continuation;

    public BufferSlotCancellation(RingBuffer ringBuffer, long j, Object obj, PendingContinuation pendingContinuation) {
        this.buffer = ringBuffer;
        this.index = j;
        this.value = obj;
        this.continuation = pendingContinuation;
    }

    // Clears this waiter's slot if it is still queued in the buffer.
    @Override
    public final void cancel() {
        RingBuffer ringBuffer = this.buffer;
        synchronized (ringBuffer) {
            // Indices below the head have already been consumed, so there is nothing left to
            // cancel.
            if (this.index < ringBuffer.getHead()) {
                return;
            }
            Object[] objArr = ringBuffer.slots;
            Intrinsics.checkNotNull(objArr);
            long j = this.index;
            // The mask maps the index to a slot, e.g. 8 slots and index 13 give slot 5; the slot
            // is cleared only if it still holds this handle.
            if (objArr[(objArr.length - 1) & ((int) j)] == this) {
                BufferSupport.setSlot(objArr, j, BufferSupport.NO_VALUE);
                ringBuffer.cleanupTail();
            }
        }
    }
}
