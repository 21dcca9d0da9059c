/*
 * Performs the atomic field operations declared by AtomicHelperBase with five reflection-based
 * AtomicReferenceFieldUpdater objects. There is one each for a waiter's thread and next link, and
 * one each for a future state's waiters, listeners and value. Swap-outs use getAndSet with an
 * EMPTY marker, and waiter field writes use lazySet. Compare-and-set calls go through
 * CoroutineLauncher.compareAndSet with the matching updater.
 */
package android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Arguments are stored by position, so callers must pass the updaters in thread, next,
     * waiters, listeners, value order; a swapped pair would make an operation act on the wrong
     * field.
     */
    public AtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final CallbackNode getAndClearListeners(CompletableState abstractFuture) {
        // Atomically replaces the listener chain with CallbackNode.EMPTY and returns the chain
        // that was there, so each chain is handed to only one caller.
        return (CallbackNode) this.listenersUpdater.getAndSet(abstractFuture, CallbackNode.EMPTY);
    }

    @Override
    public final Waiter getAndClearWaiters(CompletableState abstractFuture) {
        // Same swap as for listeners, applied to the waiter stack with Waiter.EMPTY as the
        // replacement.
        return (Waiter) this.waitersUpdater.getAndSet(abstractFuture, Waiter.EMPTY);
    }

    @Override
    public final void setWaiterNext(Waiter abstractFuture$Waiter, Waiter abstractFuture$Waiter2) {
        // lazySet is an ordered write that costs less than a volatile write, but other threads are
        // not guaranteed to see it until a later volatile or atomic write.
        this.nextUpdater.lazySet(abstractFuture$Waiter, abstractFuture$Waiter2);
    }

    @Override
    public final void setWaiterThread(Waiter abstractFuture$Waiter, Thread thread) {
        this.threadUpdater.lazySet(abstractFuture$Waiter, thread);
    }

    @Override
    public final boolean casListeners(CompletableState abstractFuture, CallbackNode callbackNode, CallbackNode callbackNode2) {
        return CoroutineLauncher.compareAndSet(this.listenersUpdater, abstractFuture, callbackNode, callbackNode2);
    }

    @Override
    public final boolean casValue(CompletableState abstractFuture, Object obj, Object obj2) {
        return CoroutineLauncher.compareAndSet(this.valueUpdater, abstractFuture, obj, obj2);
    }

    @Override
    public final boolean casWaiters(CompletableState abstractFuture, Waiter abstractFuture$Waiter, Waiter abstractFuture$Waiter2) {
        return CoroutineLauncher.compareAndSet(this.waitersUpdater, abstractFuture, abstractFuture$Waiter, abstractFuture$Waiter2);
    }
}
