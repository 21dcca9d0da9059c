/*
 * Supplies the atomic operations of AtomicHelperBase through five field updaters handed in by the
 * caller: two write QueueNode fields and three compare-and-set fields of a Synchronizer. Node
 * writes use lazySet, an ordered store that other threads may observe later than they would a
 * volatile write. Each compare-and-set method loops on compareAndSet and gives up only once the
 * field holds something other than the expected reference.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper3 extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    /**
     * Arguments map to fields strictly by position: thread, next, state, first, value; because the
     * updaters are raw types, a misordered call still compiles and then acts on the wrong field.
     */
    public AtomicHelper3(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.stateUpdater = atomicReferenceFieldUpdater3;
        this.firstUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void setNext(final QueueNode queueNode, final QueueNode queueNode2) {
        this.nextUpdater.lazySet(queueNode, queueNode2);
    }

    @Override
    public final void setThread(final QueueNode queueNode, final Thread thread) {
        this.threadUpdater.lazySet(queueNode, thread);
    }

    @Override
    public final boolean casFirst(final Synchronizer synchronizer, final SignalState signalState, final SignalState signalState2) {
        // Retry while the field still holds the expected value, so spurious failures are not reported
        do {
            if (this.firstUpdater.compareAndSet(synchronizer, signalState, signalState2)) {
                return true;
            }
        } while (this.firstUpdater.get(synchronizer) == signalState);
        return false;
    }

    @Override
    public final boolean casValue(final Synchronizer synchronizer, final Object o, final Object o2) {
        do {
            if (this.valueUpdater.compareAndSet(synchronizer, o, o2)) {
                return true;
            }
        } while (this.valueUpdater.get(synchronizer) == o);
        return false;
    }

    @Override
    public final boolean casNode(final Synchronizer synchronizer, final QueueNode queueNode, final QueueNode queueNode2) {
        do {
            // Works on the field reached through stateUpdater, which holds QueueNode values.
            if (this.stateUpdater.compareAndSet(synchronizer, queueNode, queueNode2)) {
                return true;
            }
        } while (this.stateUpdater.get(synchronizer) == queueNode);
        return false;
    }
}
