/*
 * Lock-based implementation of the atomic operations a CompletableState needs. Each
 * compare-and-set locks on the state itself, compares by reference, writes only on a match and
 * reports whether it wrote. The getAndClear methods swap a list head for its EMPTY sentinel and
 * return the old head. Writes to a waiter's thread and next links are plain assignments made
 * without the lock.
 */
package android;

public final class SynchronizedFieldUpdater extends AtomicHelperBase {
    @Override
    public final boolean casListeners(CompletableState state, CallbackNode expected, CallbackNode update) {
        synchronized (state) {
            // Uses != so only the identical object counts as a match, never one that is merely
            // equal.
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(CompletableState state, Object expected, Object update) {
        synchronized (state) {
            if (state.value != expected) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(CompletableState state, WaiterNode expected, WaiterNode update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final WaiterNode getAndClearWaiters(CompletableState state) {
        WaiterNode empty = WaiterNode.EMPTY;
        synchronized (state) {
            WaiterNode waiters = state.waiters;
            // When the list is already EMPTY it is left unchanged and EMPTY itself is returned.
            if (waiters != empty) {
                state.waiters = empty;
            }
            return waiters;
        }
    }

    @Override
    public final CallbackNode getAndClearListeners(CompletableState state) {
        CallbackNode empty = CallbackNode.EMPTY;
        synchronized (state) {
            CallbackNode listeners = state.listeners;
            if (listeners != empty) {
                state.listeners = empty;
            }
            return listeners;
        }
    }

    @Override
    public final void setWaiterNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }
}
