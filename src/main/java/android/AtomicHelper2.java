/*
 * Lock-based versions of the ToastUtils operations on a Target's listeners, waiters and value.
 * Every clear and compare-and-set on a target takes that target's own monitor, so operations on
 * the same target never interleave. The compare steps use reference identity, not equals. setNext
 * and setThread write Node fields directly, with no lock.
 */
package android;

public final class AtomicHelper2 extends ToastUtils {
    @Override
    public final Listener clearListeners(Target p) {
        Listener empty = Listener.EMPTY;
        synchronized (p) {
            Listener listener = p.listeners;
            // Swaps in the EMPTY sentinel and returns the previous head. If the head is already
            // EMPTY, it is returned and no write happens.
            if (listener != empty) {
                p.listeners = empty;
            }
            return listener;
        }
    }

    @Override
    public final Node clearWaiters(Target p) {
        Node empty = Node.EMPTY;
        synchronized (p) {
            Node node = p.waiters;
            if (node != empty) {
                p.waiters = empty;
            }
            return node;
        }
    }

    @Override
    public final void setNext(Node o, Node node) {
        o.next = node;
    }

    @Override
    public final void setThread(Node o, Thread thread) {
        o.thread = thread;
    }

    @Override
    public final boolean compareAndSetListeners(Target p, Listener j, Listener u) {
        synchronized (p) {
            // Succeeds only when the current reference is the exact expected object. An equal but
            // different object fails the compare.
            if (p.listeners != j) {
                return false;
            }
            p.listeners = u;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(Target p, Object o, Object n) {
        synchronized (p) {
            if (p.value != o) {
                return false;
            }
            p.value = n;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(Target p, Node o, Node i) {
        boolean z;
        synchronized (p) {
            if (p.waiters != o) {
                z = false;
            } else {
                p.waiters = i;
                z = true;
            }
        }
        return z;
    }
}
