/*
 * Gives atomic access to fields of P52 and O52 objects through five field updaters supplied by the
 * caller, in place of the ToastUtils operations. Compare-and-set calls go through
 * CompatHelper.compareAndSetLoop. The two swap methods put a shared tombstone value in the field
 * and return the value that was there.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateAccessor extends ToastUtils {
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;

    /**
     * The parameter order differs from the field order: the thread, next, head, state and value
     * updaters arrive in that order.
     */
    public AtomicStateAccessor(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.stateUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void a0(O52 waiter, Thread thread) {
        // lazySet is an ordered store that other threads may see after a delay, and it costs less
        // than a volatile write.
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void Z(O52 waiter, O52 next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final boolean e0(P52 future, O52 expect, O52 update) {
        return CompatHelper.compareAndSetLoop(this.headUpdater, future, expect, update);
    }

    @Override
    public final J52 S(P52 future) {
        // Atomically takes the current state and leaves J52.d in its place.
        J52 tombstone = J52.d;
        return (J52) this.stateUpdater.getAndSet(future, tombstone);
    }

    @Override
    public final O52 V(P52 future) {
        O52 tombstone = O52.c;
        // Atomically takes the current head and leaves O52.c in its place.
        return (O52) this.headUpdater.getAndSet(future, tombstone);
    }

    @Override
    public final boolean d0(P52 future, Object expect, Object update) {
        return CompatHelper.compareAndSetLoop(this.valueUpdater, future, expect, update);
    }

    @Override
    public final boolean c0(P52 future, J52 expect, J52 update) {
        return CompatHelper.compareAndSetLoop(this.stateUpdater, future, expect, update);
    }
}
